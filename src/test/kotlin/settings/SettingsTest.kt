/*
 * Drives the whole app, signed in against a stub server, through its Settings tab. One test picks
 * Light and then Dark, measuring the brightness of the rendered window to see the theme applied.
 * It reads the stored preferences file straight from disk and flips two switches, waiting for each
 * to show the stored value. The other test taps each link and checks the ACTION_VIEW intent that
 * the activity started. Native graphics mode and a fixed screen size make the drawn pixels real
 * and repeatable.
 */
package settings

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.datastore.dataStoreFile
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.model.DarkThemeConfig
import app.prefs.UserPreferencesSerializer
import app.comments.ui.click
import coil3.SingletonImageLoader
import coil3.annotation.DelicateCoilApi
import app.feed.ui.signedInApp
import com.jph.pandora.MainActivity
import com.jph.pandora.StubServerRule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Settings tab: the theme choices, stored and followed by the whole app, and the links. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {

    /**
     * The rule launches no activity itself; signedInApp supplies the ActivityScenario to each test
     * body.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val stubServer = StubServerRule()

    /** The app set Coil's process-wide image loader; later tests in this sandbox get their own. */
    @OptIn(DelicateCoilApi::class)
    @After
    fun resetImageLoader() = SingletonImageLoader.reset()

    @Test
    fun darkMakesTheAppDarkAndIsStored() {
        compose.signedInApp { scenario ->
            compose.click("Settings")
            compose.click("Light")
            // Light is picked first, so the change to Dark is a real one whatever the starting
            // theme. 0.5 is the midpoint of the 0 to 1 scale, and each wait allows 10 s.
            compose.waitUntil(10_000) { brightness(scenario) > 0.5 }
            compose.click("Dark")
            compose.waitUntil(10_000) { brightness(scenario) < 0.5 }
            // Stored in the user preferences the app starts from, so it survives a restart.
            val file = ApplicationProvider.getApplicationContext<Context>().dataStoreFile("user_preferences.json")
            // Reading with the app's serializer instead of through DataStore shows that the value
            // reached the disk.
            assertEquals(DarkThemeConfig.DARK, runBlocking { file.inputStream().use { UserPreferencesSerializer.readFrom(it) } }.darkThemeConfig)
            // The switches show what is stored.
            compose.toggle("High contrast").assertIsOff().performClick()
            // assertIsOn throws until the stored value comes back to the switch, so runCatching
            // turns it into a condition to poll.
            compose.waitUntil(10_000) { runCatching { compose.toggle("High contrast").assertIsOn() }.isSuccess }
            compose.toggle("Dynamic colour").assertIsOn().performClick()
            compose.waitUntil(10_000) { runCatching { compose.toggle("Dynamic colour").assertIsOff() }.isSuccess }
        }
    }

    @Test
    fun theLinksOpenThePolicyTheGuidelinesAndTheMail() {
        compose.signedInApp { scenario ->
            compose.click("Settings")
            for ((label, address) in listOf(
                "Privacy policy" to "https://alpha.streamapp.example/privacy-policy",
                "Community guidelines" to "https://alpha.streamapp.example/community-guidelines",
                "Contact us" to "mailto:contact@streamapp.example?Subject=app%20contact",
            )) {
                // nextStartedActivity takes the latest started intent off the list, so each label
                // checks only the intent its own click produced.
                compose.click(label)
                scenario.onActivity { activity ->
                    val started = shadowOf(activity).nextStartedActivity
                    assertEquals(Intent.ACTION_VIEW, started.action)
                    assertEquals(address, started.dataString)
                }
            }
        }
    }

    /**
     * Finds toggleable nodes carrying the label and takes the first, which does not fail when
     * several match.
     */
    private fun ComposeTestRule.toggle(label: String) = onAllNodes(isToggleable() and hasText(label)).onFirst()

    /** The screen's mean brightness, 0 (black) to 1 (white), as the activity's window draws it. */
    private fun brightness(scenario: ActivityScenario<MainActivity>): Float {
        // Settles composition first so the drawn frame shows the latest theme.
        compose.waitForIdle()
        var sum = 0f
        var count = 0
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // Every 8th pixel in each direction is sampled. On this xxhdpi screen of 1233 by 2673
            // px, a full-screen decor view yields 155 by 335 samples.
            for (x in 0 until bitmap.width step 8) for (y in 0 until bitmap.height step 8) {
                val c = bitmap.getPixel(x, y)
                // A pixel of (255, 255, 255) adds 1, and a pixel of (18, 18, 18) adds about 0.07.
                sum += (Color.red(c) + Color.green(c) + Color.blue(c)) / (3 * 255f)
                count++
            }
        }
        // count is at least 1 whenever the view has a size; a zero-size view makes createBitmap
        // throw before this line.
        return sum / count
    }
}
