/*
 * Stores the resumed value, sets label's sign bit and re-enters GestureDetection.awaitAnimation
 * with null and itself; pointerScope and pressState stay on this object between calls.
 */
package app.ui.gesture;

import S0.O_2;

public final class AnimateContinuation extends Ya.c {
    public O_2 pointerScope;
    public PressState pressState;
    public Object result;
    public int label;

    public AnimateContinuation(Wa.c completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GestureDetection.awaitAnimation(null, this);
    }
}
