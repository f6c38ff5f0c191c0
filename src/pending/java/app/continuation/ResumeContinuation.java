/*
 * Re-entry object for SyncClient._resume: invokeSuspend stores the resumed value, sets the sign
 * bit of label, then calls _resume with 0L and itself and returns that result.
 */
package app.continuation;

public final class ResumeContinuation extends Ya.c {
    public long spilledLong;
    public Object result;
    public int label;
    public final SyncClient client;

    public ResumeContinuation(SyncClient syncClient, Ya.c completion) {
        super(completion);
        this.client = syncClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client._resume(0L, this);
    }
}
