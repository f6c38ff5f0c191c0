/*
 * Combines a CollectionsScreenUiState, a list and a boolean into a new state. For each call, d
 * makes a fresh instance, stores the three inputs in its fields and runs invokeSuspend at once.
 * invokeSuspend returns the copied state directly, without suspending.
 */
package app.collections.ui;

import Sa.Unit;

import Wa.Continuation;
import Xa.CoroutineSingletons;
import Ya.SuspendLambda;

import java.util.List;

public final class StateCopyCoroutine extends SuspendLambda implements hb.g_2 {
    public boolean flag;
    public List items;
    public CollectionsScreenUiState state;

    @Override
    public final Object d(Object stateArg, Object itemsArg, Object flagArg, Object continuationArg) {
        CollectionsScreenUiState collectionsScreenUiState = (CollectionsScreenUiState) stateArg;
        List list = (List) itemsArg;
        boolean flagValue = (Boolean) flagArg;
        // Working on a fresh instance leaves the receiver's own fields untouched. The new
        // instance's fields must be filled before invokeSuspend reads them.
        StateCopyCoroutine stateCopyCoroutine = new StateCopyCoroutine(4, (Continuation) continuationArg);
        stateCopyCoroutine.state = collectionsScreenUiState;
        stateCopyCoroutine.items = list;
        stateCopyCoroutine.flag = flagValue;
        return stateCopyCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CollectionsScreenUiState copy;
        CollectionsScreenUiState collectionsScreenUiState = this.state;
        List list = this.items;
        boolean flagValue = this.flag;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ac.b_2.J(result);
        // Mask 12 sets bits 4 and 8, the third and fourth positions, where false and null are
        // passed; flagValue and list fill the first two.
        copy = CollectionsScreenUiState.copy$default(collectionsScreenUiState, flagValue, list, false, null, 12);
        return copy;
    }

    public StateCopyCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
