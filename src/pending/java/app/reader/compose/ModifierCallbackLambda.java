/*
 * Two-argument function that calls one of two composables again with a captured modifier and
 * hb.a_2 callback. The three-argument constructor sets kind 0, which targets
 * ReaderComposables.showRetryButton, and the four-argument one sets kind 1, which targets
 * CollectionScreenKt.CollectionTopBar.
 */
package app.reader.compose;

import app.collections.ui.CollectionScreenKt;

public final class ModifierCallbackLambda implements hb.e_2 {
    public final int kind;
    public final y0.r_2 modifier;
    public final hb.a_2 callback;
    public final int flags;

    public ModifierCallbackLambda(y0.r_2 m, hb.a_2 cb, int f) {
        kind = 0;
        modifier = m;
        callback = cb;
        flags = f;
    }

    public ModifierCallbackLambda(y0.r_2 m, hb.a_2 cb, int o, int f) {
        kind = 1;
        modifier = m;
        callback = cb;
        flags = f;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        k0.r_2 c = (k0.r_2) composer;
        int intChanged = ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                // Kind 0 folds flags into G as flags | 1, for example flags = 2 gives G(3).
                ReaderComposables.showRetryButton(modifier, callback,
                        (k0.r_2) composer, k0.h_2.G(flags | 1));
                break;
            default:
                // Kind 1 passes G(1) and then flags unchanged as a separate trailing argument.
                CollectionScreenKt.CollectionTopBar(modifier, callback,
                        (k0.r_2) composer, k0.h_2.G(1), flags);
                break;
        }
        return Sa.A_2.a;
    }
}
