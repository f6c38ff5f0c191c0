package app.reader.compose;

import app.model.ChapterNumber;

public final class OptionalClickLambda implements hb.a_2 {
    public final int kind;
    public final ChapterNumber item;
    public final hb.c callback;

    public OptionalClickLambda(ChapterNumber ed, hb.c cb, int k) {
        kind = k;
        item = ed;
        callback = cb;
    }

    @Override
    public Object invoke() {
        // Both kinds behave alike: the callback runs only for a non-null item, so a null item
        // makes the click do nothing.
        switch (kind) {
            case 0:
                if (item != null) {
                    callback.invoke(item);
                }
                return Sa.A_2.a;
            default:
                if (item != null) {
                    callback.invoke(item);
                }
                return Sa.A_2.a;
        }
    }
}
