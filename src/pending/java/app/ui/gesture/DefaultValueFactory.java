/*
 * Returns a fixed default chosen by an integer kind each time invoke runs, so one class serves
 * many no-argument value suppliers. Some kinds hand back a shared constant, a message string, null
 * or a boolean, while kinds 6–9, 16, 23, 26 and every kind outside 0–28 build a new object on each
 * call. Several cases first read a static field into an unused local and then return a different
 * value.
 */
package app.ui.gesture;

import Sa.A_2;

import app.webview.FullscreenChromeClient;
import app.webview.FullscreenHandler;
import app.webview.FullscreenHelper;

import app.textselection.E_2;
import app.textselection.Y_2;

import app.compose.screens2.A0_2;
import app.compose.screens2.B0_2;
import app.compose.screens2.C0_2;
import app.compose.screens2.F1_2;
import app.compose.screens2.H0_2;
import app.compose.screens2.Q2_2;
import app.compose.screens2.Z4_2;
import app.compose.screens2.g2_2;
import app.compose.screens2.m0_2;
import app.compose.screens2.p2_2;
import app.compose.screens2.p3_2;
import app.compose.screens2.t1_2;
import app.compose.screens2.y0_2;

import datasync.core.ObjectIdSerializer;
import datasync.core.Op;

import k0.B_2;
import k0.U0;
import k0.e0_2;

import sb.Q_2;

import java.util.UUID;

public final class DefaultValueFactory implements hb.a_2 {
    /**
     * Selects the case in invoke and is fixed for the instance's life; 0–28 map to specific values
     * and anything else goes to the default branch.
     */
    public final int kind;

    public DefaultValueFactory(int i) {
        this.kind = i;
    }

    // The node is not used; this instance always yields false.
    public DefaultValueFactory(ZoomableNode zoomableNode) {
        this.kind = 0;
    }

    @Override // hb.a_2
    public final Object invoke() {
        int i = this.kind;
        // Fetched up front for every kind, but only kinds 4 and 5 return it.
        A_2 unit = A_2.a;
        switch (i) {
            case 0:
                return Boolean.FALSE;
            case 1: {
                // Kinds 1 and 11 return null after discarding a static read, so callers using
                // these kinds must accept null.
                B_2 ignored = X.f_2.a;
                return null;
            }
            case 2: {
                // Kinds 2 and 3 return message text for turning full screen off and on; the int
                // read first is thrown away.
                int ignored = FullscreenChromeClient.DEFAULT_VALUE;
                return "Requesting full screen off";
            }
            case 3: {
                int ignored = FullscreenChromeClient.DEFAULT_VALUE;
                return "Requesting full screen on";
            }
            case 4: {
                ba.a_2 ignored = FullscreenHelper.logger;
                return unit;
            }
            case 5: {
                ba.a_2 ignored = FullscreenHandler.logger;
                return unit;
            }
            case 6:
                return new Rb.d_2(ObjectIdSerializer.INSTANCE, 2);
            // Kinds 7 and 8 behave identically: each builds a fresh Rb.d_2 over the Op serializer
            // with argument 0, while kind 6 wraps ObjectIdSerializer with 2.
            case 7:
                return new Rb.d_2(Op.Companion.serializer(), 0);
            case 8:
                return new Rb.d_2(Op.Companion.serializer(), 0);
            case 9:
                return new e0_2(0);
            case 10: {
                zb.e_2 ignored = Q_2.a;
                return zb.d_2.b;
            }
            case 11: {
                B_2 ignored = E_2.a;
                return null;
            }
            case 12:
                return Y_2.b;
            case 13: {
                U0 ignored = b4.p_2.a;
                return b4.b_2.a;
            }
            case 14:
                return b4.l_2.a;
            case 15: {
                float ignored = d0.i_2.a;
                return y0_2.a;
            }
            case 16:
                // A new Z4_2 is built on each call, so every caller of kind 16 gets its own
                // instance.
                return new Z4_2(-3.4028235E38f, 0.0f, 0.0f);
            case 17: {
                B_2 ignored = d0.u_2.a;
                return H0_2.a;
            }
            case 18: {
                B_2 ignored = d0.u_2.a;
                return A0_2.b;
            }
            case 19:
                // Called with the same fixed arguments on every invoke; nothing in this class
                // varies them.
                return m0_2.f(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 20: {
                U0 ignored = m0_2.a;
                return Boolean.TRUE;
            }
            case 21:
                return Float.valueOf(1.0f);
            case 22: {
                W0.m_2 ignored = t1_2.a_4;
                return Boolean.TRUE;
            }
            case 23:
                return new v1.f_2(48);
            case 24: {
                U0 ignored = F1_2.a_4;
                return Boolean.FALSE;
            }
            case 25:
                return g2_2.a;
            case 26:
                // A fresh random UUID on every invoke, so unlike the constant kinds this one gives
                // a different value each time.
                return UUID.randomUUID();
            case 27: {
                float ignored = p2_2.a;
                return B0_2.a;
            }
            case 28: {
                float ignored = Q2_2.a;
                return C0_2.a;
            }
            default:
                // Any kind outside 0–28, negatives included, falls through to a new p3_2.
                return new p3_2();
        }
    }
}
