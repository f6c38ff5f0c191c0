/*
 * Re-entry object for detectGestures: it keeps the pointer scope, the start, end, drag, transform,
 * tap, double-tap and long-press callbacks, the first and current changes and spilled values, and
 * invokeSuspend calls detectGestures with itself and null for every other argument.
 */
package app.ui.gesture;

import S0.O_2;
import S0.w_2;

public final class GestureContinuation extends Ya.c {
    public O_2 pointerScope;
    public hb.a_2 onStart;
    public hb.a_2 onEnd;
    public hb.e_2 onDrag;
    public hb.g_2 onTransform;
    public hb.c onTap;
    public hb.c onDoubleTap;
    public hb.c onLongPress;
    public w_2 firstChange;
    public w_2 currentChange;
    public long spilledLong;
    public int spilledInt;
    public Object result;
    public int label;

    public GestureContinuation(Wa.c completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GestureDetection.detectGestures(null, null, null, null, null, null, null, null, this);
    }
}
