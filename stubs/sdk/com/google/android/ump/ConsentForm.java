// Stand-in for com.google.android.ump.ConsentForm of the UMP consent SDK (not served by the
// registry). Only the dismiss listener the app implements.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
