package app.story

import android.Manifest
import android.content.Intent
import java.time.Duration
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.collection.UserDataRepository
import analytics.AnalyticsTest
import app.feed.ui.appDatabase
import app.feed.ui.clickLink
import app.feed.ui.appGraph
import app.feed.ui.countRows
import app.feed.ui.linkIntent
import app.feed.ui.pendingOps
import app.feed.ui.signedInApp
import app.feed.ui.waitFor
import app.feed.ui.waitForDescription
import app.feed.ui.waitForText
import app.feed.ui.waitOnTheClock
import app.model.ChapterNumber
import com.jph.pandora.StubServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StoryScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val stubServer = StubServerRule()
    /**
     * A getter, so it always reads the rule's current server.
     */
    private val server get() = stubServer.server

    /**
     * Scrolls the first scrollable node, the story page, until the text is on screen.
     */
    private fun scrollTo(text: String) =
        compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(text))

    @Test
    fun aStoryShowsItsDetailsAndItsChaptersWithTheirProgress() {
        // Progress is set through the app graph's repository before the app starts, so the screen
        // reads it on its first load.
        val repository = appGraph().userDataRepositoryProvider.get() as UserDataRepository
        runBlocking { repository.setProgress(ChapterNumber("s1", "2"), 0.5) }
        compose.signedInApp(linkIntent("story://s1")) {
            compose.waitForText("A girl inherits the last lighthouse")
            compose.waitForText("Full color")
            compose.waitForText("Ongoing")
            scrollTo("Tide Tables")
            // Exactly one chapter row shows a progress bar at 0.5, the one whose progress was set.
            compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo(0.5f, 0f..1f))).assertCountEquals(1)
            // Only that chapter carries the Last read mark.
            compose.onAllNodesWithText("Last read").assertCountEquals(1)
        }
    }

    @Test
    fun retryAfterAFailedLoadShowsTheStory() {
        // The port is kept so the server can come back on the same address the app already uses.
        val port = server.port
        server.stop()
        compose.signedInApp(linkIntent("story://s1")) {
            // The client retries a failed connection three times, with growing delays on the main
            // thread's clock, before it reports it.
            compose.waitOnTheClock(Duration.ofSeconds(1), 30_000) {
                compose.onAllNodes(hasText("No connection", substring = true)).fetchSemanticsNodes().isNotEmpty()
            }
            // Restarted on the old port before Retry is pressed.
            server.start(port)
            compose.onNodeWithText("Retry").performClick()
            compose.waitForText("A girl inherits the last lighthouse")
        }
    }

    @Test
    fun aSensitiveStoryShowsOnOkAndGoesBackOnCancel() {
        compose.signedInApp { scenario ->
            compose.waitForText("Moonlit Relay")
            // onFirst, because the title can match more than one node on the feed.
            compose.onAllNodes(hasText("Moonlit Relay")).onFirst().performClick()
            compose.waitForText("Do you want to continue?")
            compose.onNodeWithText("OK").performClick()
            compose.waitForText("A night courier races")
            // OK closes the warning and shows the story.
            compose.onAllNodesWithText("Do you want to continue?").assertCountEquals(0)

            // Back from the story returns to the feed, and the next open asks for confirmation
            // again.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForText("Moonlit Relay")
            compose.onAllNodes(hasText("Moonlit Relay")).onFirst().performClick()
            compose.waitForText("Do you want to continue?")
            compose.onNodeWithText("Cancel").performClick()
            // Cancel leaves the story and returns to the feed.
            compose.waitForText("Popular this week")
        }
    }

    @Test
    fun aLinkInTheDescriptionOpensItsStory() {
        compose.signedInApp(linkIntent("story://s2")) {
            compose.waitForText("Two rival cartographers")
            // The link in the description, labelled with s1's title, opens s1.
            compose.clickLink("The Lantern Keeper")
            compose.waitForText("A girl inherits the last lighthouse")
        }
    }

    @Test
    fun theCoverOpensFullScreen() {
        compose.signedInApp(linkIntent("story://s1")) {
            compose.waitForText("A girl inherits the last lighthouse")
            // The cover is the only node that is both clickable and has the Image role.
            compose.onNode(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image))
                .performClick()
            // The full-screen cover shows as a dialog node.
            compose.onNode(isDialog()).assertExists()
        }
    }

    @Test
    @Config(shadows = [AnalyticsTest.RecordingFirebaseAnalytics::class])
    fun openingAChapterOpensTheReaderAndRecordsTheStoryView() {
        // The recorded events live in a shared log that outlives each test, so it is cleared
        // first.
        AnalyticsTest.logged.clear()
        compose.signedInApp(linkIntent("story://s1")) {
            compose.waitForText("A girl inherits the last lighthouse")
            compose.onNodeWithText("The Last Light").performClick()
            // Waits until the story's description is gone, meaning the reader has replaced the
            // story screen.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("A girl inherits", substring = true).fetchSemanticsNodes().isEmpty() }
            compose.waitForText("The Last Light")
            // Opening a chapter writes one ViewedStory row and queues a write of story_views/s1.
            assertEquals(1L, countRows("ViewedStory", "story_id = ?", "s1"))
            assertTrue(pendingOps().contains("w story_views/s1"))
            // Both the story open and the chapter open are logged, each with its parameters.
            assertTrue(AnalyticsTest.logged.contains("story_opened" to mapOf("opened_story_id" to "s1")))
            assertTrue(AnalyticsTest.logged.contains("chapter_opened" to mapOf("story_id" to "s1", "opened_chapter_id" to "1")))
        }
    }

    @Test
    fun subscribingSendsThePutAndTheButtonShowsSubscribed() {
        // Granted up front, so the notification permission is already held when the test
        // subscribes.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        compose.signedInApp(linkIntent("story://s1")) {
            compose.waitForText("A girl inherits the last lighthouse")
            compose.onNodeWithContentDescription("Subscribe").performClick()
            compose.waitForDescription("Subscribed")
            // Checked on the server, in the local Subscription table and in the queued write.
            assertTrue(server.store.subscriptions.values.any { "s1" in it })
            assertEquals(1L, countRows("Subscription", "object_key = ?", "s1"))
            assertTrue(pendingOps().contains("w story_topics/s1"))

            compose.onNodeWithContentDescription("Subscribed").performClick()
            compose.waitForDescription("Subscribe")
            // Unsubscribing removes s1 from every user's set on the server.
            assertTrue(server.store.subscriptions.values.none { "s1" in it })
        }
    }

    @Test
    fun checkingACollectionInTheSheetPutsTheStoryInIt() {
        val now = System.currentTimeMillis()
        // A collection c1 named Favourites is written to the app database before launch, so the
        // sheet lists it.
        appDatabase().collectionQueries.upsertCollection("Favourites", 0, now, now, "c1")
        compose.signedInApp(linkIntent("story://s1")) {
            compose.waitForText("A girl inherits the last lighthouse")
            compose.onNodeWithContentDescription("Add to a collection").performClick()
            compose.waitForText("Favourites")
            compose.onNodeWithText("Favourites").performClick()
            compose.waitForDescription("In a collection")
            // The story is put into c1 locally, and a write is queued for the sync.
            assertEquals(1L, countRows("CollectionItem", "id = ?", "s1"))
            assertTrue(pendingOps().contains("w collection_items/c1/s1"))
        }
    }

    @Test
    @Config(shadows = [AnalyticsTest.RecordingFirebaseAnalytics::class])
    fun sharingSendsTheTitleAndTheLink() {
        AnalyticsTest.logged.clear()
        compose.signedInApp(linkIntent("story://s1")) { scenario ->
            compose.waitForText("A girl inherits the last lighthouse")
            compose.onNodeWithContentDescription("Share").performClick()
            // The share goes through a chooser whose EXTRA_INTENT is the SEND intent.
            scenario.onActivity { activity ->
                val chooser = shadowOf(activity).nextStartedActivity
                val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
                assertEquals(Intent.ACTION_SEND, send.action)
                // The text joins the story's title with its link on the server's base URL.
                assertEquals("Read The Lantern Keeper: ${server.baseUrl}story/s1", send.getStringExtra(Intent.EXTRA_TEXT))
            }
            assertTrue(AnalyticsTest.logged.contains("story_shared" to mapOf("shared_story_id" to "s1")))
        }
    }

    @Test
    fun theCommentsButtonOpensTheComments() {
        compose.signedInApp(linkIntent("story://s1")) {
            compose.waitForText("A girl inherits the last lighthouse")
            compose.onNodeWithContentDescription("Comments").performClick()
            // Text from s1's comments on the server shows that the comment screen opened.
            compose.waitForText("The lighthouse scenes are gorgeous.")
        }
    }

    @Test
    fun aReportSendsTheChosenReasonByMail() {
        compose.signedInApp(linkIntent("story://s1")) { scenario ->
            compose.waitForText("A girl inherits the last lighthouse")
            scrollTo("Tide Tables")
            compose.onNodeWithContentDescription("Report").performClick()
            // The sheet's button is enabled once the server's report reasons are in.
            val report = hasText("Report") and hasClickAction() and isEnabled()
            compose.waitFor(report)
            compose.onNode(report).performClick()
            compose.waitForText("Report this story")
            compose.waitForText("Spoilers")
            // Picks the reason; Send then starts a mail intent.
            compose.onNodeWithText("Spoilers").performClick()
            compose.onNodeWithText("Send").performClick()
            scenario.onActivity { activity ->
                val mail = shadowOf(activity).nextStartedActivity
                // The reason becomes the body, and the subject names the story, percent-encoded
                // inside the mailto URI.
                assertEquals("mailto:contact@streamapp.example?subject=Story%20report%3A%20s1&body=Spoilers", mail.dataString)
            }
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h200dp")
    fun theFloatingButtonScrollsBackToTheTop() {
        compose.signedInApp(linkIntent("story://s1")) {
            compose.waitForText("A girl inherits the last lighthouse")
            // Scrolls far down to the Report button, after which the floating button described as
            // CHAPTER appears.
            compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasContentDescription("Report"))
            compose.waitForDescription("CHAPTER")
            compose.onNodeWithContentDescription("CHAPTER").performClick()
            // Back at the top, the description is on screen again.
            compose.waitForText("A girl inherits the last lighthouse")
        }
    }
}
