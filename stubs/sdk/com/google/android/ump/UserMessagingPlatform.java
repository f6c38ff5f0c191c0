// Stand-in for com.google.android.ump.UserMessagingPlatform of the UMP consent SDK (not served by
// the registry). No form is drawn: a form that is "shown" is closed at once with the choice held
// in ConsentState, and the listener is called on the calling thread.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentState.INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(
            Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (ConsentState.formRequired && !ConsentState.consentObtained) {
            ConsentState.consentFormsShown++;
            // A refusal leaves consent unobtained, so the form comes back and ads stay blocked; in
            // the SDK any choice counts as obtained.
            ConsentState.consentObtained = ConsentState.userConsents;
        }
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(
            Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (ConsentState.INFORMATION.getPrivacyOptionsRequirementStatus()
                != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            listener.onConsentFormDismissed(new FormError(3, "Privacy options form is not required."));
            return;
        }
        ConsentState.privacyFormsShown++;
        ConsentState.consentObtained = ConsentState.userConsents;
        listener.onConsentFormDismissed(null);
    }
}
