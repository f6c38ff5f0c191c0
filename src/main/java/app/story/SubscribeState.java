/*
 * Immutable pair of boolean flags, isSubscribed and isLoading, with equality, hashing and text
 * built from just those two flags. The static copy builds a new instance where each flag comes
 * either from the arguments or from an existing instance, chosen by a bit mask.
 */
package app.story;

/**
 * Subscription state: whether subscribed and whether a change is loading.
 */
public final class SubscribeState {
    public final boolean isSubscribed;
    public final boolean isLoading;

    public SubscribeState(boolean isSubscribed, boolean isLoading) {
        this.isSubscribed = isSubscribed;
        this.isLoading = isLoading;
    }

    /** Copies the state; flag bit 1 keeps isSubscribed, bit 2 keeps isLoading. */
    public static SubscribeState copy(SubscribeState subscribeState,
                                      boolean arg1,
                                      boolean arg2,
                                      int flags) {
        // Example: copy(s, true, false, 2) keeps s.isLoading and sets isSubscribed to true, and
        // flags 3 gives a copy equal to s. With flags 0, s is never read, so it may be null.
        if ((flags & 1) != 0) {
            arg1 = subscribeState.isSubscribed;
        }

        if ((flags & 2) != 0) {
            arg2 = subscribeState.isLoading;
        }

        return new SubscribeState(arg1, arg2);
    }

    public final boolean equals(Object value) {
        if (this == value) return true;
        if (!(value instanceof SubscribeState)) {
            return false;
        } else {
            SubscribeState that = (SubscribeState) value;
            return this.isSubscribed == that.isSubscribed && this.isLoading == that.isLoading;
        }
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so (true, false)
        // hashes to 1231 * 31 + 1237 = 39398.
        return (this.isSubscribed ? 1231 : 1237) * 31
                + (this.isLoading ? 1231 : 1237);
    }

    public final String toString() {
        return "SubscribeState(isSubscribed=" + this.isSubscribed + ", isLoading=" + this.isLoading + ")";
    }
}
