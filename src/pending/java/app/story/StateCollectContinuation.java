/*
 * Suspension frame for VisibleItemsCollector.emit. On resumption it stores the delivered result,
 * sets the sign bit of label and calls emit on its owner again, passing null and itself.
 */
package app.story;

/**
 * Continuation frame for {@link VisibleItemsCollector#emit}.
 */
public final class StateCollectContinuation extends Ya.c {
    public Object result;
    public int label;
    public final VisibleItemsCollector owner;

    public StateCollectContinuation(VisibleItemsCollector owner, Wa.c completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
