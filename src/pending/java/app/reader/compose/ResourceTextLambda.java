/*
 * The two captured ints are boxed into the argument array for k4.g_2.h0 with a fixed integer. The
 * result goes to I4_2.b together with I.c.w(y0.o_2.b, 4) and the n field of the d0.b5_2 returned
 * by c.j(d0.c5_2.a).
 */
package app.reader.compose;

// Text built from a formatted string resource with two integer arguments.
public final class ResourceTextLambda implements hb.e_2 {
    public final int firstArg;
    public final int secondArg;

    public ResourceTextLambda(int i0, int i1) {
        firstArg = i0;
        secondArg = i1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        k0.r_2 c = (k0.r_2) composer;
        int intChanged = ((Integer) changed).intValue();
        // When R returns false for the low bits of changed, U is called and I4_2.b is not.
        if (c.R(intChanged & 1, (intChanged & 3) != 2)) {
            app.compose.screens2.I4_2.b(k4.g_2.h0(2131820616, new Object[]{firstArg, secondArg}, c),
                    I.c.w(y0.o_2.b, 4), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((d0.b5_2) c.j(d0.c5_2.a)).n, c,
                    48, 0, 131068);
        } else {
            c.U();
        }
        return Sa.A_2.a;
    }
}
