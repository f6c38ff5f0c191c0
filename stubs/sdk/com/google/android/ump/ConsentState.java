// Part of the stand-in for the UMP consent SDK (not served by the registry); not a class of the
// real SDK. It holds what the stand-in's consent information answers and what the user picks in
// its forms, so a run or a test can set the situation (consent required or not, granted or
// denied, update failing) and see which forms were shown.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentState {
    /** requestConsentInfoUpdate calls its failure listener with this message when set. */
    public static String updateError;
    /** The consent form must be shown before ads may be requested. */
    public static boolean formRequired;
    /** What the user picks when a form is shown. */
    public static boolean userConsents = true;
    /** The privacy options entry point must be offered. */
    public static boolean privacyOptionsRequired;

    public static boolean updated;
    public static boolean consentObtained;
    public static int consentFormsShown;
    public static int privacyFormsShown;

    static final ConsentInformation INFORMATION = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(
                Activity activity,
                ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess,
                OnConsentInfoUpdateFailureListener onFailure) {
            if (updateError != null) {
                onFailure.onConsentInfoUpdateFailure(new FormError(2, updateError));
                return;
            }
            updated = true;
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public boolean canRequestAds() {
            // True only after an update in this process; the SDK also answers from consent saved
            // by an earlier start.
            return updated && (!formRequired || consentObtained);
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            if (!updated) {
                return PrivacyOptionsRequirementStatus.UNKNOWN;
            }
            return privacyOptionsRequired
                    ? PrivacyOptionsRequirementStatus.REQUIRED
                    : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }
    };

    private ConsentState() {
    }

    /** Back to a fresh install: nothing asked yet, no form required, the user would consent. */
    public static void reset() {
        updateError = null;
        formRequired = false;
        userConsents = true;
        privacyOptionsRequired = false;
        updated = false;
        consentObtained = false;
        consentFormsShown = 0;
        privacyFormsShown = 0;
    }
}
