/*
 * Stores the resumed value, sets label's sign bit and re-enters GestureDetection.awaitPress with
 * null and itself, keeping pointerScope on this object.
 */
package app.ui.gesture;

import S0.O_2;

public final class PressContinuation extends Ya.c {
    public O_2 pointerScope;
    public Object result;
    public int label;

    public PressContinuation(Wa.c completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GestureDetection.awaitPress(null, this);
    }
}
