/*
 * After a successful consent-info update, asks UMP to load and show the consent form when it is
 * required. The same continuation is passed on, so the waiting coroutine resumes only through
 * ConsentFormDismissCallback.
 */
package app.ads;

import android.app.Activity;

import app.coroutines.ContinuationHolder;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentInfoSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager manager;
    public final Activity activity;
    public final ContinuationHolder continuation;

    public ConsentInfoSuccessListener(ConsentManager manager, Activity activity, ContinuationHolder continuation) {
        this.manager = manager;
        this.activity = activity;
        this.continuation = continuation;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                this.activity,
                new ConsentFormDismissCallback(this.continuation)
        );
    }
}
