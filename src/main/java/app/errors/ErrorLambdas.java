/*
 * Bundles an AdError and a message id as a no-argument function, so the text is built only when
 * invoke runs.
 */
package app.errors;

import com.google.android.gms.ads.AdError;

import kotlin.jvm.functions.Function0;

// Supplies the interstitial error log messages, selected by id, around one ad error
public final class ErrorLambdas implements Function0 {
    public final AdError error;
    public final int messageId;

    public ErrorLambdas(AdError error, int messageId) {
        this.error = error;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke() {
        // Id 7 prefixes a load failure, id 8 a show failure, and any other id gives the bare
        // message.
        switch (messageId) {
            case 7:
                return "Interstitial failed to load: " + error.getMessage();
            case 8:
                return "Interstitial failed to show: " + error.getMessage();
            default:
                return error.getMessage();
        }
    }
}
