/*
 * When the R check on changed passes, emits an outer node laid out by I.w_2.a that holds an inner
 * node laid out by I.w0_2.a, with two d0.q3_2.r buttons and I.c.g spacers. Each button's click is
 * an OptionalClickLambda kept through c.M and c.k0 and rebuilt when c.h on its item or c.f on
 * onClick returns true. Each button's third argument is whether its ChapterNumber is non-null.
 */
package app.reader.compose;

import app.model.ChapterNumber;

// Column with a row of two half-width buttons for the leading and trailing items, followed by a spacer.
public final class SplitPanelLambda implements hb.e_2 {
    public final float weight;
    public final ChapterNumber leading;
    public final hb.c onClick;
    public final ChapterNumber trailing;

    public SplitPanelLambda(float w, ChapterNumber l, hb.c cb, ChapterNumber t) {
        weight = w;
        leading = l;
        onClick = cb;
        trailing = t;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        k0.r_2 c = (k0.r_2) composer;
        int intChanged = ((Integer) changed).intValue();
        if (c.R(intChanged & 1, (intChanged & 3) != 2)) {
            I.y_2 y = I.w_2.a(I.h_2.c, y0.c.m, c, 0);
            long cp = c.T;
            int ch = (int) (cp ^ (cp >>> 32));
            k0.m0_2 co = c.l();
            y0.o_2 outerMod = y0.o_2.b;
            y0.r_2 mm = y0.a_2.c(c, outerMod);
            Y0.h_2.D8.getClass();
            Y0.f_2 nodeFactory = Y0.g_2.b;
            // Each node runs d0, then k(nodeFactory) when S is true or n0 otherwise, then five
            // k0.h_2 setters; the two d0 calls are matched by the two q(true) calls in reverse
            // order.
            c.d0();
            if (c.S) {
                c.k(nodeFactory);
            } else {
                c.n0();
            }
            Y0.e_2 applyFn = Y0.g_2.f;
            k0.h_2.D(applyFn, y, c);
            Y0.e_2 setCo = Y0.g_2.e;
            k0.h_2.D(setCo, co, c);
            Integer boxed = Integer.valueOf(ch);
            Y0.e_2 setCh = Y0.g_2.g;
            k0.h_2.v(c, boxed, setCh);
            Y0.d_2 block = Y0.g_2.h;
            k0.h_2.z(c, block);
            Y0.e_2 setMm = Y0.g_2.d;
            k0.h_2.D(setMm, mm, c);
            // Row holding the two buttons
            y0.i_2 centered = y0.c.k;
            // leadingMod belongs to the inner node, not to a button: I.C0_2.c(outerMod, 56)
            // wrapped by I.c.y with 16.
            y0.r_2 leadingMod = I.c.y(I.C0_2.c(outerMod, 56), 16, 0.0F, 2);
            I.y0_2 colPolicy = I.w0_2.a(I.h_2.a, centered, c, 48);
            long cp2 = c.T;
            int ch2 = (int) (cp2 ^ (cp2 >>> 32));
            k0.m0_2 co2 = c.l();
            y0.r_2 mm2 = y0.a_2.c(c, leadingMod);
            c.d0();
            if (c.S) {
                c.k(nodeFactory);
            } else {
                c.n0();
            }
            k0.h_2.D(applyFn, colPolicy, c);
            k0.h_2.D(setCo, co2, c);
            k0.h_2.v(c, ch2, setCh);
            k0.h_2.z(c, block);
            k0.h_2.D(setMm, mm2, c);
            // The bitwise | runs both c.h and c.f every time, where || would skip c.f after c.h
            // returned true; a new lambda is also built when M returns the k0.m_2.a marker.
            boolean cachedMiss = c.h(leading) | c.f(onClick);
            Object cached = c.M();
            k0.e_2 anon = k0.m_2.a;
            if (cachedMiss || cached == anon) {
                cached = new OptionalClickLambda(leading, onClick, 0);
                c.k0(cached);
            }
            hb.a_2 leadingClick = (hb.a_2) cached;
            // With the literal 0.5F the guard passes and the Float.MAX_VALUE clamp keeps 0.5F, so
            // each button gets I.j0_2(0.5F, true).
            if (!(0.5F > 0.0)) {
                J.a_2.a("invalid weight; must be greater than zero");
            }
            I.j0_2 leadingWeight = new I.j0_2(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5F, true);
            // leading != null pairs with OptionalClickLambda's own null check, and
            // ReaderComposables.leadingButtonContent supplies the content.
            d0.q3_2.r(leadingClick, leadingWeight, leading != null, null, null, null,
                    ReaderComposables.leadingButtonContent, c, 805306368, 504);
            I.c.g(c, I.C0_2.l(8));

            // The trailing button repeats the check with its own M value and kind 1.
            boolean cachedMiss2 = c.h(trailing) | c.f(onClick);
            Object cached2 = c.M();
            if (cachedMiss2 || cached2 == anon) {
                cached2 = new OptionalClickLambda(trailing, onClick, 1);
                c.k0(cached2);
            }
            hb.a_2 trailingClick = (hb.a_2) cached2;
            if (!(0.5F > 0.0)) {
                J.a_2.a("invalid weight; must be greater than zero");
            }
            d0.q3_2.r(trailingClick, new I.j0_2(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5F, true),
                    trailing != null, null, null, null,
                    ReaderComposables.trailingButtonContent, c, 805306368, 504);
            c.q(true);

            // After the row closes, I.c.g gets I.C0_2.c(outerMod, weight) before the outer node's
            // q(true).
            I.c.g(c, I.C0_2.c(outerMod, weight));
            c.q(true);
        } else {
            c.U();
        }
        return Sa.A_2.a;
    }
}
