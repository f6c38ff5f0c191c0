/*
 * Continuation that, once resumed, stores the resume value and calls
 * HttpClientConfig.executeHttpRequest again with itself.
 */
package app.flow2;

import continuations.Continuation2;

public final class ResumeContinuation extends Continuation2 {
    public final HttpClientConfig owner;
    /**
     * Value passed to invokeSuspend, kept before re-entering.
     */
    public Object result;
    public int label;

    public ResumeContinuation(HttpClientConfig httpClientConfig, Continuation2 continuation2) {
        super(continuation2);
        this.owner = httpClientConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Whatever executeHttpRequest returns is returned unchanged.
        return this.owner.executeHttpRequest(null, this);
    }
}
