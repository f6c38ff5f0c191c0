/*
 * Checks startAdsWithConsent against the recorded state of ConsentState and MobileAds: which paths
 * ask for consent, start the SDK and create the interstitial holder on an AdSession. freshInstall
 * resets both before each test, because that state lives in shared objects and would otherwise
 * carry over between tests. Each session runs on the test scope with an UnconfinedTestDispatcher
 * on its scheduler, so its work runs eagerly inside runTest.
 */
package app.startup.ads

import android.app.Activity
import android.app.Application
import app.ads.AdSession
import app.model.AppConfig
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentState
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsStartupTest {
    /**
     * setup takes the activity through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Starts from AppConfig's default ad config and enables ads with an interstitial unit that is
     * valid for one hour.
     */
    private val adsConfig = AppConfig().adConfig.copy(
        enabled = true,
        interstitial = "interstitial-unit",
        interstitialValidFor = 1.hours,
    )

    @Before
    fun freshInstall() {
        ConsentState.reset()
        MobileAds.initializeCalls = 0
    }

    @Test
    fun grantedConsentStartsTheSdkOnceAndCreatesTheInterstitialHolder() = runTest {
        ConsentState.formRequired = true
        val session = AdSession(activity, this, UnconfinedTestDispatcher(testScheduler))

        startAdsWithConsent(activity, session, adsConfig)
        // The second call shows that the start happens once: one consent form and one SDK
        // initialisation.
        startAdsWithConsent(activity, session, adsConfig)

        assertEquals(1, ConsentState.consentFormsShown)
        assertEquals(1, MobileAds.initializeCalls)
        val holder = session.interstitial!!
        assertEquals("interstitial-unit", holder.adUnitId)
        // One hour is 3,600,000 ms, the interstitialValidFor set above.
        assertEquals(3_600_000L, holder.ttlMillis)
        // 900,000 ms is fifteen minutes, although the config above sets no such value.
        assertEquals(900_000L, holder.maxAgeMillis)
    }

    @Test
    fun disabledAdsDeniedConsentOrAFailedConsentUpdateStartNothing() = runTest {
        val session = AdSession(activity, this, UnconfinedTestDispatcher(testScheduler))

        startAdsWithConsent(activity, session, adsConfig.copy(enabled = false))
        // With ads disabled, the call returns before the consent update even runs.
        assertFalse(ConsentState.updated)

        ConsentState.formRequired = true
        ConsentState.userConsents = false
        startAdsWithConsent(activity, session, adsConfig)

        // Reset between the cases so the denied consent does not carry into the failed update.
        ConsentState.reset()
        ConsentState.updateError = "offline"
        startAdsWithConsent(activity, session, adsConfig)

        // None of the three cases started the SDK or created the holder.
        assertEquals(0, MobileAds.initializeCalls)
        assertFalse(session.initialized.get())
        assertNull(session.interstitial)
    }
}
