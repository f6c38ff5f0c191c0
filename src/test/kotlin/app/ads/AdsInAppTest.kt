/*
 * Runs the whole signed-in app with the server's config switched to ads and the consent form
 * required, then checks when the interstitial is shown and when the Privacy options row appears.
 * Before each test the consent state is reset and an ads block is merged into the seeded app
 * config; after each test the consent state is reset again so no flag carries into the next one.
 * The interstitial holder is read from the activity's ads manager, and chapters are opened from
 * the story screen.
 */
package app.ads

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.comments.ui.click
import app.feed.ui.signedInApp
import app.feed.ui.waitForText
import com.google.android.ump.ConsentState
import com.jph.pandora.MainActivity
import com.jph.pandora.StubServerRule
import java.time.Duration
import java.time.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app with ads on in the server's config and consent given in the consent form. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AdsInAppTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val stubServer = StubServerRule()

    @Before
    fun turnAdsOn() {
        ConsentState.reset()
        ConsentState.formRequired = true
        val server = stubServer.server
        val ads = """{"enabled": true, "bannerId": "banner-unit", "interstitialId": "interstitial-unit",
            "interstitialShowInterval": "15m", "interstitialValidFor": "1h"}"""
        // JsonObject is a map, so + yields a copy of the seed with the "ads" key added or replaced
        // while the rest of the config is kept.
        server.store.appConfigSeed = JsonObject(server.store.appConfigSeed + ("ads" to Json.parseToJsonElement(ads)))
    }

    @After
    fun resetConsent() = ConsentState.reset()

    private fun interstitial(scenario: ActivityScenario<MainActivity>): InterstitialHolder? {
        var holder: InterstitialHolder? = null
        // onActivity runs the block on the main thread against the live activity, so the holder is
        // copied into a local before it is returned; it stays null until the ads manager has one.
        scenario.onActivity { holder = it.adsManager.interstitial }
        return holder
    }

    private fun waitForReader(chapter: String) {
        // The story description vanishing shows the story screen has been left; only then is the
        // chapter title looked for, so the same title still listed on the story screen cannot
        // satisfy the wait.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("A girl inherits", substring = true).fetchSemanticsNodes().isEmpty() }
        compose.waitForText(chapter)
    }

    @Test
    fun aChapterOpensAfterTheInterstitialAndWithinTheIntervalWithoutOne() {
        compose.signedInApp { scenario ->
            compose.waitUntil(10_000) { interstitial(scenario) != null }
            assertEquals(1, ConsentState.consentFormsShown)
            // The story screen loads the interstitial; its chapter opens once the ad is closed.
            compose.click("The Lantern Keeper")
            compose.waitForText("A girl inherits the last lighthouse")
            val holder = interstitial(scenario)!!
            compose.onAllNodes(hasText("The Last Light")).onFirst().performClick()
            waitForReader("The Last Light")
            val shownAt = holder.shownAt
            // A show time less than a minute old shows the interstitial ran before this first
            // chapter opened.
            assertTrue(Duration.between(shownAt, Instant.now()) < Duration.ofMinutes(1))

            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.click("Salt and Ash")
            waitForReader("Salt and Ash")
            // The second chapter opens well inside the config's 15m show interval, so shownAt
            // keeps its first value and no second ad was shown.
            assertEquals(shownAt, holder.shownAt)
        }
    }

    @Test
    fun thePrivacyOptionsRowShowsOnlyWhileRequiredAndOpensTheForm() {
        compose.signedInApp { scenario ->
            compose.waitUntil(10_000) { interstitial(scenario) != null }
            compose.click("Settings")
            compose.waitForText("Edit profile")
            compose.onAllNodesWithText("Privacy options").assertCountEquals(0)

            // The flag is set while Settings is on screen; the test leaves for Search and comes
            // back before looking for the row.
            ConsentState.privacyOptionsRequired = true
            compose.click("Search")
            compose.click("Settings")
            compose.click("Privacy options")
            assertEquals(1, ConsentState.privacyFormsShown)
        }
    }
}
