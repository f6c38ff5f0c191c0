/*
 * Resumes a suspended CollectionSink.emit: it stores the result, sets label's sign bit and calls
 * emit again with itself, which lets emit tell a resumption from a first call.
 */
package app.ui2;

import app.collection.CollectionSink;

import Wa.Continuation;

import Ya.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectionSink collector;

    public CollectorContinuation(CollectionSink collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
