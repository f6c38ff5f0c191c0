/*
 * The constructor that runs sets kind: the two-argument form gives kind 0, which calls
 * ReaderComposables.showPlaceholder, and the three-argument form gives kind 1, which calls
 * Q.b_2.b.
 */
package app.reader.compose;

// Recomposition lambda that re-invokes a composable taking only a modifier.
public final class ModifierLambda implements hb.e_2 {
    public final int kind;
    public final y0.r_2 modifier;
    public final int flags;

    public ModifierLambda(y0.r_2 m, int f) {
        kind = 0;
        modifier = m;
        flags = f;
    }

    public ModifierLambda(y0.r_2 m, int o, int f) {
        kind = 1;
        modifier = m;
        flags = f;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        k0.r_2 c = (k0.r_2) composer;
        int intChanged = ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                // Kind 0 merges flags into G as flags | 1, while the default branch passes G(1)
                // and flags as a separate argument, the same split that ModifierCallbackLambda
                // uses.
                ReaderComposables.showPlaceholder(modifier, (k0.r_2) composer,
                        k0.h_2.G(flags | 1));
                break;
            default:
                Q.b_2.b(modifier, (k0.r_2) composer,
                        k0.h_2.G(1), flags);
                break;
        }
        return Sa.A_2.a;
    }
}
