/*
 * Suspension frame for refreshSegmentProgress. On resumption it records the result, sets the sign
 * bit of label and calls the method on its owner again, passing itself.
 */
package app.story;

/**
 * Continuation frame for {@link StoryViewModel#refreshSegmentProgress}.
 */
public final class SuspendingContinuation extends Ya.c {
    public Object result;
    public int label;
    public final StoryViewModel owner;

    public SuspendingContinuation(StoryViewModel owner, Ya.c completion) {
        super(completion);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSegmentProgress(this);
    }
}
