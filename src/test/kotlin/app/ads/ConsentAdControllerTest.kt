/*
 * Exercises ConsentAdController directly over an AdSession on a bare Robolectric activity,
 * covering when an interstitial is shown, skipped or reloaded and when the privacy options form is
 * available. The session runs on Dispatchers.Unconfined, so its coroutines start at once on the
 * calling thread and each ad load can be checked right after the call. Every path is expected to
 * call onDone exactly once, and the done counter tallies those calls.
 */
package app.ads

import android.app.Activity
import android.app.Application
import app.model.AppConfig
import app.startup.ads.startAdsWithConsent
import com.google.android.ump.ConsentState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentAdControllerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val session = AdSession(activity, CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined)
    private val controller = ConsentAdController(activity, session)
    /**
     * JUnit builds a new test instance for each test, so this count starts at zero every time.
     */
    private var done = 0

    @Before
    fun freshInstall() = ConsentState.reset()

    @Test
    fun aSecondShowInsideTheMinimumIntervalIsSkippedAndStillCallsOnDone() {
        session.interstitial = InterstitialHolder("interstitial-unit", 3_600_000L, 900_000L)
        controller.loadInterstitial()
        val holder = session.interstitial!!
        val loaded = holder.ad

        controller.showInterstitial { done++ }
        val reloaded = holder.ad
        // A shown ad is replaced by a newly loaded one, and showing is cleared once the show ends.
        assertNotSame(loaded, reloaded)
        assertFalse(holder.showing.get())

        controller.showInterstitial { done++ }
        // The second call falls inside the holder's minimum interval, so nothing is shown or
        // reloaded, yet onDone still runs and done reaches 2.
        assertSame(reloaded, holder.ad)
        assertEquals(2, done)
    }

    @Test
    fun withoutAShowableAdOnlyOnDoneRuns() {
        NoOpAdController().showInterstitial { done++ }
        // Neither a no-op controller nor a session with no interstitial shows anything, but both
        // still call onDone.
        controller.showInterstitial { done++ }

        // An expired ad is reloaded, not shown.
        val holder = InterstitialHolder("interstitial-unit", 0L, 0L)
        session.interstitial = holder
        holder.loadAd(activity)
        val expired = holder.ad
        controller.showInterstitial { done++ }
        assertNotSame(expired, holder.ad)

        // While a show is running, another caller is not shown one.
        val fresh = InterstitialHolder("interstitial-unit", 3_600_000L, 0L)
        session.interstitial = fresh
        fresh.loadAd(activity)
        // Marking the holder as showing simulates a show already in progress.
        fresh.showing.set(true)
        val waiting = fresh.ad
        controller.showInterstitial { done++ }
        assertSame(waiting, fresh.ad)
        assertNotNull(waiting)

        // Four onDone calls: the no-op controller, the empty session, the expired ad and the busy
        // holder.
        assertEquals(4, done)
    }

    @Test
    fun privacyOptionsFollowTheConsentInformationAndShowTheForm() = runTest {
        ConsentState.privacyOptionsRequired = true
        // The consent flag alone is not enough; the controller reports it only after
        // startAdsWithConsent has run with ads enabled.
        assertFalse(controller.isPrivacyOptionsRequired)

        startAdsWithConsent(activity, session, AppConfig().adConfig.copy(enabled = true))
        assertTrue(controller.isPrivacyOptionsRequired)
        controller.showPrivacyOptionsForm()
        assertEquals(1, ConsentState.privacyFormsShown)
    }
}
