/*
 * Stores the resumed value, sets label's sign bit and re-enters GestureDetection.awaitReset,
 * passing null and itself.
 */
package app.ui.gesture;

public final class ResetContinuation extends Ya.c {
    public Object result;
    public int label;

    public ResetContinuation(Wa.c completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GestureDetection.awaitReset(null, this);
    }
}
