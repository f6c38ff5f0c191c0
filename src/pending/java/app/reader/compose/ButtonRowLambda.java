/*
 * Two-argument function that emits the captured d0.b4_2 button through d0.q3_2.p, guarded by the
 * composer's R check on the low two bits of changed. Kind 0 also builds a modifier with I.c.F from
 * y0.o_2.b and a new LambdaDispatcher(20), and passes 6 and 4 as the last arguments. Every other
 * kind passes null for both middle arguments with 6 and 6. When R returns false, U is called
 * instead and d0.q3_2.p is not called.
 */
package app.reader.compose;

import app.lambdas.LambdaDispatcher;

public final class ButtonRowLambda implements hb.e_2 {
    public final int kind;
    public final d0.b4_2 button;

    /**
     * The argument order is button, then kind, and kind is read on every invoke, so one class
     * serves several call sites.
     */
    public ButtonRowLambda(d0.b4_2 b, int k) {
        kind = k;
        button = b;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                k0.r_2 c = (k0.r_2) composer;
                int k = ((Integer) changed).intValue();
                k0.r_2 chg = (k0.r_2) composer;
                int changed2 = k;
            // R receives changed & 1 and whether changed & 3 differs from 2; for example changed =
            // 2 gives R(0, false) and changed = 3 gives R(1, true).
            if (chg.R(changed2 & 1, (changed2 & 3) != 2)) {
                // The dispatcher and the modifier built from it are created only inside this
                // branch, so neither exists on the U path.
                LambdaDispatcher kvCallback = new LambdaDispatcher(20);
                y0.r_2 leftBtn = I.c.F(y0.o_2.b, kvCallback);
                d0.q3_2.p(button, leftBtn, null, (k0.r_2) composer, 6, 4);
            } else {
                chg.U();
            }
            break;
            }
            // Cases 1 to 4 and default all emit the button with two null arguments and 6, 6, so
            // editing one of them makes that kind behave apart from the rest.
            case 1: {
            k0.r_2 chg = (k0.r_2) composer;
            int k = ((Integer) changed).intValue();
            k0.r_2 composer2 = (k0.r_2) composer;
            int changed3 = k;
            if (chg.R(changed3 & 1, (changed3 & 3) != 2)) {
                d0.q3_2.p(
                    button,
                    null,
                    null,
                    (k0.r_2) composer,
                    6,
                    6
                );
            } else {
                composer2.U();
            }
            break;
        }
        case 2: {
            k0.r_2 composer2 = (k0.r_2) composer;
            int k = ((Integer) changed).intValue();
            k0.r_2 composer3 = (k0.r_2) composer;
            int changed3 = k;
            if (composer2.R(changed3 & 1, (changed3 & 3) != 2)) {
                d0.q3_2.p(
                    button,
                    null,
                    null,
                    (k0.r_2) composer,
                    6,
                    6
                );
            } else {
                composer3.U();
            }
            break;
        }
        case 3: {
            k0.r_2 composer3 = (k0.r_2) composer;
            int k = ((Integer) changed).intValue();
            k0.r_2 composer4 = (k0.r_2) composer;
            int changed3 = k;
            if (composer3.R(changed3 & 1, (changed3 & 3) != 2)) {
                d0.q3_2.p(
                    button,
                    null,
                    null,
                    (k0.r_2) composer,
                    6,
                    6
                );
            } else {
                composer4.U();
            }
            break;
        }
        case 4: {
            k0.r_2 composer4 = (k0.r_2) composer;
            int k = ((Integer) changed).intValue();
            k0.r_2 composer5 = (k0.r_2) composer;
            int changed3 = k;
            if (composer4.R(changed3 & 1, (changed3 & 3) != 2)) {
                d0.q3_2.p(
                    button,
                    null,
                    null,
                    (k0.r_2) composer,
                    6,
                    6
                );
            } else {
                composer5.U();
            }
            break;
        }
        default: {
            k0.r_2 composer5 = (k0.r_2) composer;
            int k = ((Integer) changed).intValue();
            k0.r_2 composer6 = (k0.r_2) composer;
            int changed3 = k;
            if (composer5.R(changed3 & 1, (changed3 & 3) != 2)) {
                d0.q3_2.p(
                    button,
                    null,
                    null,
                    (k0.r_2) composer,
                    6,
                    6
                );
            } else {
                composer6.U();
            }
            break;
        }
        }
        // Every branch, including the U path, reaches this same return of Sa.A_2.a.
        return Sa.A_2.a;
    }
}
