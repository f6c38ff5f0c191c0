package app.story;

/**
 * Reducer that combines the story UI state with two subscription flags.
 */
public final class SubscribeStateUpdate extends Ya.i_2
        implements hb.g_2 {
    public boolean p0;
    public boolean p1;
    public StoryUiState state;

    public SubscribeStateUpdate(int arity, Wa.c continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object d(Object state, Object subscribed, Object loading, Object continuation) {
        StoryUiState uiState = (StoryUiState) state;
        boolean isSubscribed = ((Boolean) subscribed).booleanValue();
        boolean isLoading = ((Boolean) loading).booleanValue();
        // Each call builds a fresh instance, so the captured state and flags never overwrite
        // another invocation's fields.
        SubscribeStateUpdate invoke = new SubscribeStateUpdate(4, (Wa.c) continuation);
        invoke.state = uiState;
        invoke.p0 = isSubscribed;
        invoke.p1 = isLoading;
        return invoke.invokeSuspend(Sa.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        StoryUiState state = this.state;
        boolean subscribed = this.p0;
        boolean loading = this.p1;
        Xa.a_2 suspended = Xa.a_2.COROUTINE_SUSPENDED;
        ac.b_2.J(it);
        // SubscribeState.copy with mask 2 keeps the previous isLoading, and the first boolean
        // argument replaces isSubscribed.
        return StoryUiState.copy$default(state, false, null, subscribed, null, null, null, null, SubscribeState.copy(state.subscribeState, loading, false, 2), 123);
    }
}
