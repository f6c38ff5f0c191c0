/*
 * Stores the ten arguments of a StoryFooter call and repeats the call when invoked with a
 * composer. The second invoke argument is cast to Number, but its value is not passed on.
 */
package app.story;

/** Recomposition lambda for {@link StoryScreenKt#StoryFooter}. */
public final class SubscribeStateContent implements hb.e_2 {
    public final y0.r_2 modifier;
    public final boolean isSubscribed;
    public final boolean isLoading;
    public final hb.a_2 onSubscribe;
    public final hb.a_2 onUnsubscribe;
    public final boolean enabled;
    /**
     * The state object travels alongside the separate isSubscribed and isLoading booleans. All of
     * them are forwarded unchanged, and nothing here checks that they agree.
     */
    public final SubscribeState state;
    public final hb.c text;
    public final hb.a_2 onClick;
    public final int flags;

    public SubscribeStateContent(y0.r_2 modifier,
                                 boolean isSubscribed,
                                 boolean isLoading,
                                 hb.a_2 onSubscribe,
                                 hb.a_2 onUnsubscribe,
                                 boolean enabled,
                                 SubscribeState state,
                                 hb.c text,
                                 hb.a_2 onClick,
                                 int flags) {
        this.modifier = modifier;
        this.isSubscribed = isSubscribed;
        this.isLoading = isLoading;
        this.onSubscribe = onSubscribe;
        this.onUnsubscribe = onUnsubscribe;
        this.enabled = enabled;
        this.state = state;
        this.text = text;
        this.onClick = onClick;
        this.flags = flags;
    }

    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Arguments go through in constructor order, with the composer placed before the flags.
        // The flags get bit 0 forced on, so 0 becomes 1 and 4 becomes 5.
        StoryScreenKt.StoryFooter(this.modifier, this.isSubscribed, this.isLoading, this.onSubscribe, this.onUnsubscribe, this.enabled, this.state, this.text, this.onClick, (k0.r_2) composer, k0.h_2.G(this.flags | 1));
        return Sa.A_2.a;
    }
}
