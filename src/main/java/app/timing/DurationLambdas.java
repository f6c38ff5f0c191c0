/*
 * Produces a log message lazily, as a Function0 whose invoke picks its wording by messageId and
 * prints the remaining Duration in ISO-8601 form, such as PT30S.
 */
package app.timing;

import java.time.Duration;

import kotlin.jvm.functions.Function0;

// Supplies the interstitial timing log messages, selected by id, around one remaining time
public final class DurationLambdas implements Function0 {
    public final Duration remaining;
    public final int messageId;

    public DurationLambdas(Duration remaining, int messageId) {
        this.remaining = remaining;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke() {
        switch (messageId) {
            // 2 and 3: the loaded ad's remaining lifetime, expired or not.
            case 2:
                // An expired ad's remaining time is negative, so it is negated: PT-30S prints "Ad
                // expired PT30S ago".
                return "Ad expired " + remaining.negated() + " ago";
            case 3:
                return "Ad is valid for another " + remaining;
            // 4: the wait left before the next show is allowed.
            case 4:
                return "Next interstitial can be shown in " + remaining;
            default:
                // Any other id logs only the duration.
                return String.valueOf(remaining);
        }
    }
}
