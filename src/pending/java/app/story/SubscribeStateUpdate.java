/*
 * Three-input suspend function that merges a StoryUiState with an in-collection flag and a
 * subscribed flag into a new StoryUiState. d unboxes the inputs, stores them in a fresh instance
 * and runs invokeSuspend, which returns the copied state without suspending.
 */
package app.story;

/**
 * Reducer that combines the story UI state with the in-collection and subscribed flags.
 */
public final class SubscribeStateUpdate extends Ya.i_2
        implements hb.g_2 {
    public boolean inCollection;
    public boolean subscribed;
    public StoryUiState state;

    public SubscribeStateUpdate(int arity, Wa.c continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object d(Object state, Object inCollection, Object subscribed, Object continuation) {
        StoryUiState uiState = (StoryUiState) state;
        boolean isInCollection = ((Boolean) inCollection).booleanValue();
        boolean isSubscribed = ((Boolean) subscribed).booleanValue();
        // Each call gets a fresh instance, so the three inputs of one call never overwrite another
        // call's fields.
        SubscribeStateUpdate invoke = new SubscribeStateUpdate(4, (Wa.c) continuation);
        invoke.state = uiState;
        invoke.inCollection = isInCollection;
        invoke.subscribed = isSubscribed;
        return invoke.invokeSuspend(Sa.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        StoryUiState state = this.state;
        boolean inCollection = this.inCollection;
        boolean subscribed = this.subscribed;
        Xa.a_2 suspended = Xa.a_2.COROUTINE_SUSPENDED;
        ac.b_2.J(it);
        // The mask 123 is binary 1111011, so its only clear bits are at the third and eighth
        // positions, where the two supplied values sit. SubscribeState.copy with mask 2 takes
        // subscribed from the input and keeps the existing isLoading.
        return StoryUiState.copy$default(state, false, null, inCollection, null, null, null, null, SubscribeState.copy(state.subscribeState, subscribed, false, 2), 123);
    }
}
