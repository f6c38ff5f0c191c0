/*
 * Zero-argument function that passes a captured ChapterNumber to a captured one-argument callback.
 * SplitPanelLambda builds one per button, with kind 0 for the leading item and kind 1 for the
 * trailing one, and stores it through c.k0.
 */
package app.reader.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.model.ChapterNumber;

public final class OptionalClickLambda implements Function0<Unit> {
    public final int kind;
    public final ChapterNumber item;
    public final Function1 callback;

    public OptionalClickLambda(ChapterNumber ed, Function1 cb, int k) {
        kind = k;
        item = ed;
        callback = cb;
    }

    @Override
    public Unit invoke() {
        // In either branch a null item returns Unit without calling the callback.
        switch (kind) {
            case 0:
                if (item != null) {
                    callback.invoke(item);
                }
                return Unit.INSTANCE;
            default:
                if (item != null) {
                    callback.invoke(item);
                }
                return Unit.INSTANCE;
        }
    }
}
