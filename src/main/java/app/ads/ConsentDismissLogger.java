/*
 * Dismissal listener for the privacy options form that reads the error's message when one is
 * present and otherwise does nothing.
 */
package app.ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissLogger implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError error) {
        if (error != null) {
            error.getMessage();
        }
    }
}
