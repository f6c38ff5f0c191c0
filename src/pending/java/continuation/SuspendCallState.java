/*
 * Keeps the locals of SuspendOwner.resume in public fields across suspensions, so resume can
 * refill them when it continues. invokeSuspend stores the delivered result, flags the label and
 * re-enters owner.resume with this same object.
 */
package continuation;

import java.util.Iterator;
import java.util.Map;

import coroutines.Continuation2;

import app.ui.lambdas.Mutex;

// SuspendCallState: continuation that keeps the locals of SuspendOwner.resume across suspensions
public final class SuspendCallState extends Continuation2
{
    public int stateLabel;
    public Map valueMap;
    public Object result;
    public Iterator entryIterator;
    public IterationItem currentItem;
    public Object pendingValue;
    public Map resultMap;
    public Mutex pendingFlow;
    public final SuspendOwner owner;

    public SuspendCallState(SuspendOwner owner, Continuation2 completion) { super(completion); this.owner = owner; }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit (0x80000000) flags the label while leaving its low bits unchanged,
        // so resume still receives the state it stored.
        stateLabel |= -2147483648;
        return owner.resume(this);
    }
}
