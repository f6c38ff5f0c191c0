/*
 * Two-argument function that calls ReaderComposables.showPageList again with the captured
 * modifier, state, item list, enabled flag, column count and content, using the composer it is
 * handed.
 */
package app.reader.compose;

import I.s0_2;

import java.util.ArrayList;

public final class GridContentLambda implements hb.e_2 {
    public final y0.r_2 modifier;
    public final s0_2 state;
    public final ArrayList items;
    public final boolean enabled;
    public final int columns;
    public final hb.e_2 content;
    public final int flags;

    public GridContentLambda(y0.r_2 m, s0_2 s, ArrayList items2, boolean e, int cols, hb.e_2 c, int f) {
        modifier = m;
        state = s;
        items = items2;
        enabled = e;
        columns = cols;
        content = c;
        flags = f;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        k0.r_2 c = (k0.r_2) composer;
        int intChanged = ((Integer) changed).intValue();
        // flags | 1 sets the lowest bit before G is applied; for flags = 6 the value given to G is
        // 7, and flags = 7 stays 7.
        ReaderComposables.showPageList(modifier, state, items, enabled, columns,
                content, (k0.r_2) composer, k0.h_2.G(flags | 1));
        return Sa.A_2.a;
    }
}
