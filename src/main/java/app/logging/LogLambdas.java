/*
 * Produces a log message lazily from the id it was built with: 29 yields the already-loading text,
 * and any other id yields Unit.
 */
package app.logging;

import kotlin.jvm.functions.Function0;

// Supplies log messages, selected by id (the ad holder's ids 28 and 29)
public final class LogLambdas implements Function0 {
    public final int messageId;

    /**
     * The id is fixed at construction, so every invoke gives the same answer.
     */
    public LogLambdas(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public final Object invoke() {
        switch (messageId) {
            // 28 is the logger lambda of AdLogHolder: it returns unit, not a string.
            case 28:
                return kotlin.Unit.INSTANCE;
            case 29:
                return "Interstitial is already loading";
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
