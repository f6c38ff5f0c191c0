/*
 * Runs one of three node actions chosen by kind: kind 0 returns node.enabledState, kind 1 clears
 * dragState and the tracker, and any other kind passes the node's p0() and a new k0_2 for the node
 * to F_2.C. GestureHandler hands all three to c1_2.
 */
package app.ui.gesture;

import A.k0_2;

import Sa.A_2;

import sb.F_2;

public final class ResetAction implements hb.a_2 {
    public final int kind;
    public final ZoomableNode node;

    public ResetAction(ZoomableNode zoomableNode, int i) {
        this.kind = i;
        this.node = zoomableNode;
    }

    @Override // hb.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.node.enabledState;
            case 1:
                this.node.dragState = null;
                // Same reset as FlingAnimation's branch for zoom factors other than 1.0.
                T0.b_2 tracker = (T0.b_2) this.node.zoomController.mutatorMutex.a;
                T0.e_2 xTracker = (T0.e_2) tracker.b;
                Ta.n.N0(xTracker.d, null);
                xTracker.e = 0;
                T0.e_2 yTracker = (T0.e_2) tracker.c;
                Ta.n.N0(yTracker.d, null);
                yTracker.e = 0;
                tracker.a = 0L;
                return A_2.a;
            default:
                y0.q_2 modifierNode = this.node;
                F_2.C(modifierNode.p0(), null, null, new k0_2(modifierNode, null, 21), 3);
                return A_2.a;
        }
    }
}
