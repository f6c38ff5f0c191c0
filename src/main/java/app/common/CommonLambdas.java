/*
 * A Kotlin zero-argument function object whose result depends on the id given at construction.
 */
package app.common;

import kotlin.jvm.functions.Function0;

// Supplies log messages, selected by id (5: the privacy options form)
public final class CommonLambdas implements Function0 {
    public final int messageId;

    public CommonLambdas(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public final Object invoke() {
        switch (messageId) {
            case 5:
                return "Showing privacy options form";
            // Any other id returns Unit, not a message string.
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
