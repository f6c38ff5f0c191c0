/*
 * Opens stories by deep link in the signed-in app and drives their comments sheet against the stub
 * server. It covers threads and paging, posting, reacting, replying, deleting, reporting and
 * retrying after a failed load. Assertions read both the screen and the server's store, whose
 * comments and reports show what the client sent. The helpers after the class are extension
 * functions on ComposeTestRule that other tests import; waitUntilGone and scrollTo wait up to ten
 * seconds.
 */
package app.comments.ui

import android.content.Intent
import android.net.Uri
import java.time.Duration
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.feed.ui.signedInApp
import app.feed.ui.waitForText
import app.feed.ui.waitOnTheClock
import com.firebase.ui.auth.KickoffActivity
import com.jph.pandora.MainActivity
import com.jph.pandora.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pandora.stub.StubStore

/** The comments sheet of the story screen, against the stub server's seeded comments. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CommentsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun threadsShowTheirRepliesAndTheListLoadsMore() {
        compose.openComments("s1", "The Lantern Keeper") {
            compose.waitForText("The lighthouse scenes are gorgeous.")
            // The label counts this thread's two replies; expanding shows one of them, and Hide
            // replies collapses the thread again.
            compose.click("Show 2 replies")
            compose.waitForText("Agreed, chapter 2 especially.")
            compose.click("Hide replies")
            compose.waitUntilGone("Agreed, chapter 2 especially.")
            // Five comments a page: the oldest one comes with the next page.
            compose.scrollTo("Load more").performClick()
            compose.scrollTo("Who lit the lantern in chapter 3?")
        }
    }

    @Test
    fun postReactReplyAndDeleteOnAStoryWithoutComments() {
        compose.openComments("s2", "Harbor of Stars") {
            compose.waitForText("No comments yet")
            compose.onNode(hasSetTextAction()).performTextInput("First!")
            compose.onNode(sendButton).performClick()
            compose.waitForText("First!")
            // The post shows the signed-in local user's id as its author.
            compose.waitForText(KickoffActivity.LOCAL_UID)
            compose.onNode(sendButton).assertIsNotEnabled()

            // The reaction raises the count by one; taking it back leaves the icon alone.
            compose.onNode(reactionButton).performClick()
            // Matches a reaction button showing the count 1, waiting for it to appear after the
            // reaction is added and to disappear after it is taken back.
            compose.waitUntil(10_000) { compose.onAllNodes(reactionButton and hasText("1")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(reactionButton).performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(reactionButton and hasText("1")).fetchSemanticsNodes().isEmpty() }

            compose.click("Reply")
            compose.waitForText("replying to")
            compose.onNode(hasSetTextAction()).performTextInput("Welcome aboard")
            compose.onNode(sendButton).performClick()
            compose.waitForText("Hide replies")
            // Sending the reply clears the replying-to banner.
            compose.onNode(hasText("replying to", substring = true)).assertDoesNotExist()
            val parent = server.store.comments.single { it.text == "First!" }
            // The server stored the reply with the first comment's id as its parent, and the reply
            // is drawn below that parent.
            assertEquals(parent.id, server.store.comments.single { it.text == "Welcome aboard" }.parentId)
            assertTrue(top("Welcome aboard") > top("First!"))

            // Only the author is offered delete.
            compose.onAllNodes(hasContentDescription("More options")).onLast().performClick()
            compose.waitForText("Delete")
            compose.onNode(hasText("Report a problem")).assertDoesNotExist()
            compose.click("Delete")
            compose.waitUntilGone("Welcome aboard")
        }
    }

    @Test
    fun aReportSendsTheChosenReason() {
        compose.openComments("s1", "The Lantern Keeper") {
            compose.waitForText("The lighthouse scenes are gorgeous.")
            compose.onAllNodes(hasContentDescription("More options")).onFirst().performClick()
            compose.waitForText("Report a problem")
            // The first seeded comment's menu offers Report but not Delete.
            compose.onNode(hasText("Delete")).assertDoesNotExist()
            compose.click("Report a problem")
            compose.click("Spoilers")
            compose.onNode(hasText("Report") and hasClickAction()).performClick()
            compose.waitForText("Report sent")
            compose.click("Close")
            compose.waitUntilGone("Report sent")
            // The store keeps exactly one report, holding the comment id, the reporting user and
            // the chosen reason's value.
            assertEquals(listOf(StubStore.Report("c1", "local-user", "3")), server.store.reports)
        }
    }

    @Test
    fun anErrorOffersARetry() {
        // Stopping the server in beforeOpening lets the story itself load but makes the comments
        // request fail.
        compose.openComments("s1", "The Lantern Keeper", beforeOpening = { server.stop() }) {
            // The client retries before it reports the error: the main looper's clock is moved on.
            compose.waitOnTheClock(Duration.ofSeconds(2)) {
                compose.onAllNodes(hasText("Retry")).fetchSemanticsNodes().isNotEmpty()
            }
            // Restarting on the same port keeps the address the client already uses.
            server.start(server.port)
            compose.click("Retry")
            compose.waitForText("The lighthouse scenes are gorgeous.")
        }
    }

    /**
     * Returns the top edge of the node with this text in root coordinates; a larger value means
     * lower on screen.
     */
    private fun top(text: String) = compose.onNode(hasText(text)).fetchSemanticsNode().boundsInRoot.top

    /** The send button at the end of the comment field. */
    private val sendButton = hasClickAction() and hasAnyAncestor(hasSetTextAction())

    /** The reaction button of a comment: the one beside its Reply button. */
    private val reactionButton =
        hasClickAction() and hasAnySibling(hasText("Reply")) and !hasText("Reply") and !hasContentDescription("More options")

    /**
     * server is a getter that is read each time it is used, so declaring the rule after the
     * members that use it does no harm.
     */
    @get:Rule
    val stubServer = StubServerRule()
    private val server get() = stubServer.server
}

/** Opens a story by its link, signed in, then its comments sheet; [block] runs with the sheet open. */
fun ComposeTestRule.openComments(storyId: String, title: String, beforeOpening: () -> Unit = {}, block: () -> Unit) {
    val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("story://$storyId"), context, MainActivity::class.java)
    signedInApp(intent) {
        waitForText(title)
        // Runs after the story title is on screen and before the sheet opens, so a test can change
        // the server in between.
        beforeOpening()
        onNode(hasContentDescription("Comments")).performClick()
        block()
    }
}

fun ComposeTestRule.click(text: String) {
    waitForText(text)
    // Several nodes may share the text; the first one in the tree is the one clicked.
    onAllNodes(hasText(text)).onFirst().performClick()
}

fun ComposeTestRule.waitUntilGone(text: String) =
    waitUntil(10_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

/** Scrolls the comments list (the innermost list) to the row with [text]. */
fun ComposeTestRule.scrollTo(text: String): SemanticsNodeInteraction {
    waitUntil(10_000) {
        // The innermost list may not exist yet or may not hold the row, so a failed scroll is
        // caught and retried until it succeeds or ten seconds pass.
        runCatching { onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText(text)) }.isSuccess
    }
    return onNode(hasText(text))
}
