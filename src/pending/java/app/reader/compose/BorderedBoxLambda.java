/*
 * Two-argument function that calls ReaderComposables.showPageText again with the captured
 * modifier, width, height, shape and elevation, passing the composer it receives.
 */
package app.reader.compose;

import F0.P_2;

public final class BorderedBoxLambda implements hb.e_2 {
    public final y0.r_2 modifier;
    public final int width;
    public final int height;
    public final P_2 shape;
    public final long elevation;

    public BorderedBoxLambda(y0.r_2 m, int w, int h, P_2 s, long e, int f) {
        modifier = m;
        width = w;
        height = h;
        shape = s;
        elevation = e;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        k0.r_2 c = (k0.r_2) composer;
        int intChanged = ((Integer) changed).intValue();
        // The final argument is k0.h_2.G(7), a fixed value, and the shared Sa.A_2.a instance is
        // returned.
        ReaderComposables.showPageText(modifier, width, height, shape, elevation,
                (k0.r_2) composer, k0.h_2.G(7));
        return Sa.A_2.a;
    }
}
