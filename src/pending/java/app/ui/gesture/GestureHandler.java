/*
 * Supplies the pointer-input handler for a ZoomableNode, with kind picking one of two setups. Kind
 * 0 passes an X_2 built from NodeCallback kind 1 and NodeEventHandler kind 0 to the scope's D0;
 * any other kind builds a c1_2 from the node's callbacks and reset actions and passes it with the
 * scope to F0_2.e.
 */
package app.ui.gesture;

import E.F0_2;
import E.X_2;
import E.c1_2;

import S0.A_2;
import S0.P_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class GestureHandler implements PointerInputEventHandler {
    public final int kind;
    public final ZoomableNode node;

    public GestureHandler(ZoomableNode zoomableNode, int i) {
        this.kind = i;
        this.node = zoomableNode;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(A_2 pointerScope, Wa.c continuation) {
        Object objE;
        switch (this.kind) {
            case 0:
                objE = ((P_2) pointerScope).D0(new X_2(new NodeCallback(this.node, 1), new NodeEventHandler(this.node, 0), null, 4), continuation);
                // Any result other than COROUTINE_SUSPENDED becomes unit, so callers only ever see
                // the marker or unit.
                if (objE != Xa.a_2.COROUTINE_SUSPENDED) {
                    objE = Sa.A_2.a;
                }
                if (objE != Xa.a_2.COROUTINE_SUSPENDED) {
                    objE = Sa.A_2.a;
                    break;
                }
                break;
            default:
                ZoomableNode zoomableNode = this.node;
                // A long-press callback is supplied only when the node has a longPressHandler;
                // otherwise c1_2 receives null in that slot.
                NodeCallback longPressCallback = zoomableNode.longPressHandler != null ? new NodeCallback(zoomableNode, 2) : null;
                // ResetAction kinds 0, 1 and 2 supply the enabled state, the drag and tracker
                // reset, and the p0 launch; DefaultValueFactory built from the node returns false.
                objE = F0_2.e(pointerScope, new c1_2(null, longPressCallback, null, new ResetAction(zoomableNode, 0), new ResetAction(zoomableNode, 1), new DefaultValueFactory(zoomableNode), new NodeEventHandler(zoomableNode, 1), new K.k_2(zoomableNode, 4), new ResetAction(zoomableNode, 2), null), continuation);
                if (objE != Xa.a_2.COROUTINE_SUSPENDED) {
                    objE = Sa.A_2.a;
                }
                if (objE != Xa.a_2.COROUTINE_SUSPENDED) {
                    objE = Sa.A_2.a;
                    break;
                }
                break;
        }
        return objE;
    }
}
