/*
 * Runs the whole app through MainActivity, signed in against the stub server, and checks home
 * navigation. It covers the For You feed opening a story, search with its debounce and sort
 * options, and tabs keeping their state. It also covers app links opening a story or the reader,
 * and forced versus optional update prompts. Every test goes through signedInApp, which launches
 * the app and signs in. The update tests first write cached app versions into the app's DataStore,
 * so the prompt shows at start. Search input waits on the main looper's clock because its debounce
 * runs on that clock.
 */
package app.feed.ui

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.datastore.core.DataStore
import app.config.AppVersion
import app.config.ClientConfig
import com.jph.pandora.StubServerRule
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeNavigationTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Runs the main thread's clock on (the search's debounce waits on it) until [text] shows. */
    private fun waitOnTheClockFor(text: String) = compose.waitOnTheClock(Duration.ofMillis(200)) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun forYouShowsTheFeedsBlocksAndATapOpensTheStory() {
        compose.signedInApp {
            compose.waitForText("Popular this week")
            compose.waitForText("Completed")
            // A story title may show in more than one block, so the first match is tapped.
            compose.onAllNodes(hasText("Harbor of Stars")).onFirst().performClick()
            compose.waitForText("Two rival cartographers")
        }
    }

    @Test
    fun aTypedTermShowsItsResultsAndTheSortChoice() {
        compose.signedInApp {
            compose.waitForText("Popular this week")
            compose.onNodeWithText("Search").performClick()
            compose.onNode(hasSetTextAction()).performTextInput("harbor")
            // Typing alone does not bring results; the clock must move past the debounce first.
            waitOnTheClockFor("Harbor of Stars")
            // The term's options (the sorts) come by their own request.
            waitOnTheClockFor("Sort")
            compose.onNodeWithText("Sort").performClick()
            compose.onNodeWithText("Most viewed").performClick()
            waitOnTheClockFor("Most viewed")

            // An empty term shows no results and no error.
            compose.onNode(hasSetTextAction()).performTextClearance()
            compose.waitOnTheClock(Duration.ofMillis(200)) {
                compose.onAllNodesWithText("Harbor of Stars").fetchSemanticsNodes().isEmpty()
            }
            // A count of zero shows that the empty term brings no empty-results message, not only
            // that the old results went away.
            compose.onAllNodesWithText("No results").assertCountEquals(0)

            compose.onNode(hasSetTextAction()).performTextInput("moon")
            waitOnTheClockFor("Moonlit Relay")
            compose.onNodeWithText("Moonlit Relay").performClick()
            // Tapping this result leads to a prompt asking whether to continue, which the test
            // waits for.
            compose.waitForText("Do you want to continue?")
        }
    }

    @Test
    fun theTabsSwitchAndEachKeepsItsState() {
        compose.signedInApp {
            compose.waitForText("Popular this week")
            compose.onNodeWithText("Search").performClick()
            compose.onNode(hasSetTextAction()).performTextInput("lantern")
            waitOnTheClockFor("The Lantern Keeper")
            // Switching to For You and back must keep the typed term and its results without
            // typing again.
            compose.onNodeWithText("For You").performClick()
            compose.waitForText("Popular this week")
            compose.onNodeWithText("Search").performClick()
            compose.waitForText("lantern")
            compose.waitForText("The Lantern Keeper")
        }
    }

    @Test
    fun aStoryLinkGivenToMainActivityOpensTheStory() {
        compose.signedInApp(linkIntent("story://s2")) {
            compose.waitForText("Two rival cartographers")
        }
    }

    @Test
    fun aChapterLinkOpensTheReader() {
        compose.signedInApp(linkIntent("story://s1/chapter/2")) {
            compose.waitForText("Salt and Ash")
            // The story's description being absent shows that the chapter link opened the reader
            // and not the story page.
            compose.onAllNodes(hasText("A girl inherits", substring = true)).assertCountEquals(0)
        }
    }

    /**
     * Writes a ClientConfig holding the latest and minimum versions and the update link into the
     * app's DataStore, replacing whatever was there; runBlocking makes the write land before the
     * app launches.
     */
    private fun cacheAppVersions(latest: Int, minimum: Int) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val store = appGraph().secondaryStoreProvider.get() as DataStore<ClientConfig>
        store.updateData {
            ClientConfig.newBuilder()
                .setAppVersions(AppVersion.newBuilder().setLatest(latest).setMinimum(minimum).setUpdateUri("market://details?id=com.jph.pandora").build())
                .build()
        }
    }

    @Test
    fun aForcedUpdateCantBeDismissedAndItsConfirmOpensTheDownloadLink() {
        // A minimum equal to the latest makes the update forced: there is no Later button, and
        // back does not dismiss the prompt.
        cacheAppVersions(latest = 60, minimum = 60)
        compose.signedInApp { scenario ->
            compose.waitForText("This version is no longer supported")
            compose.onAllNodesWithText("Later").assertCountEquals(0)
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForText("This version is no longer supported")
            compose.onNodeWithText("Update").performClick()
            // The Update tap must have started an activity carrying the update link as its data,
            // and the prompt stays on screen afterwards.
            scenario.onActivity { activity ->
                assertEquals("market://details?id=com.jph.pandora", shadowOf(activity).nextStartedActivity.data.toString())
            }
            compose.waitForText("This version is no longer supported")
        }
    }

    @Test
    fun anOptionalUpdateCanBeDismissed() {
        // A minimum of 1 leaves the update optional, so Later is offered and dismisses the prompt.
        cacheAppVersions(latest = 60, minimum = 1)
        compose.signedInApp {
            compose.waitForText("A new version of the app is available.")
            compose.onNodeWithText("Later").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("A new version of the app is available.").fetchSemanticsNodes().isEmpty() }
        }
    }

    /**
     * Runs the stub server around each test in this class.
     */
    @get:Rule
    val stubServer = StubServerRule()
}
