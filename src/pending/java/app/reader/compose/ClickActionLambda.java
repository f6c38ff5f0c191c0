/*
 * Zero-argument function that maps its kind to a fixed argument for the captured hb.c callback.
 * Kinds 0 to 3 pass SelectionOption FIRST to FOURTH, and kind 4 or any other kind passes
 * Boolean.FALSE.
 */
package app.reader.compose;

import app.model.SelectionOption;

// Captures a callback and invokes it with a fixed value.
public final class ClickActionLambda implements hb.a_2 {
    public final int kind;
    public final hb.c callback;

    public ClickActionLambda(int k, hb.c cb) {
        kind = k;
        callback = cb;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:  callback.invoke(SelectionOption.FIRST); break;
            case 1:  callback.invoke(SelectionOption.SECOND); break;
            case 2:  callback.invoke(SelectionOption.THIRD); break;
            case 3:  callback.invoke(SelectionOption.FOURTH); break;
            // Because kind is fixed per instance, a callback paired with kind 4 or above must
            // accept a Boolean, not a SelectionOption.
            case 4:  callback.invoke(Boolean.FALSE); break;
            default: callback.invoke(Boolean.FALSE); break;
        }
        return Sa.A_2.a;
    }
}
