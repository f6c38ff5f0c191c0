/*
 * Turns the callback-based UMP consent request into a suspend call, then lets the ad SDK start
 * only if both the consent result and canRequestAds allow it. The only state shared across calls
 * is the session's initialized flag, which decides whether this call launches the initialisation.
 */
package app.startup.ads

import android.app.Activity
import app.ads.AdSession
import app.ads.ConsentInfoFailureListener
import app.ads.ConsentInfoSuccessListener
import app.ads.InitAdsContinuation
import app.coroutines.ContinuationHolder
import app.model.AdConfig
import app.model.Result
import app.model.Success
import com.google.android.ump.ConsentRequestParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Consent, then the ads start: the body of the root content's `LaunchedEffect` on the app config's
 * ad settings (a4.r_2 kind 25).
 *
 * With ads disabled nothing runs, not even the consent request. Otherwise the UMP consent
 * information is updated and the consent form shown when it is required; when that ends in
 * success and ads may be requested, the first run starts the ads SDK (InitAdsContinuation: the
 * mediation consent flags, MobileAds.initialize, the interstitial holder) on the session's scope.
 * Later runs find the session started and skip it.
 */
suspend fun startAdsWithConsent(activity: Activity, adsManager: AdSession, adsConfig: AdConfig) {
    if (!adsConfig.enabled) {
        return
    }
    // The same consent manager serves the listeners and the canRequestAds check below.
    val consentManager = adsManager.consentManager
    // Default request parameters, with no extra settings.
    val parameters = ConsentRequestParameters.Builder().build()
    // The listeners resume with Success(Unit) once the form (if any) is dismissed, or with a
    // Failure holding the error message.
    val consent = suspendCancellableCoroutine { continuation ->
        val callback = ContinuationHolder(continuation)
        // The coroutine stays suspended until one of the two listeners resumes callback. If the
        // caller is cancelled first, this call ends with a CancellationException.
        consentManager.consentInformation.requestConsentInfoUpdate(
            activity,
            parameters,
            ConsentInfoSuccessListener(consentManager, activity, callback),
            ConsentInfoFailureListener(callback),
        )
    } as Result<*>
    // Both checks are needed. A Success only means the consent flow ended, while canRequestAds
    // decides whether ads may be requested.
    if (consent is Success<*> && consentManager.consentInformation.canRequestAds()) {
        // Only the run that flips the flag from false to true starts the SDK.
        if (!adsManager.initialized.getAndSet(true)) {
            // The durations are passed as whole milliseconds; for example, a 30 second validity
            // becomes 30000.
            @Suppress("UNCHECKED_CAST")
            val initAds = InitAdsContinuation(
                adsManager,
                adsConfig.interstitial,
                adsConfig.interstitialValidFor.inWholeMilliseconds,
                adsConfig.interstitialAdFrequency.inWholeMilliseconds,
                null,
            ) as suspend CoroutineScope.() -> Unit
            // Launched on the session's scope with its job, not in the caller's coroutine, so the
            // SDK start is not tied to the caller's lifetime.
            adsManager.scope.launch(adsManager.job, block = initAds)
        }
    }
}
