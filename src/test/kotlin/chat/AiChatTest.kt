/*
 * Drives the signed-in app's AI chat through Compose semantics, with a fresh stub server from
 * StubServerRule for each test. openChat reaches the chat from the Settings tab. sendButton finds
 * the send control as the clickable node beside the text field. clickOn taps inside a text node at
 * the spot where a given substring is drawn, which is how the tests click links inside a reply.
 * One test sends messages and follows an https link and a story link; the other stops the server
 * first and waits for the error entry.
 */
package chat

import android.content.Intent
import androidx.compose.ui.geometry.center
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import app.comments.ui.click
import app.feed.ui.signedInApp
import app.feed.ui.waitForText
import app.feed.ui.waitOnTheClock
import com.jph.pandora.MainActivity
import com.jph.pandora.StubServerRule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The AI chat, from the Settings tab, over the stub server's chat websocket (wss on 443). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AiChatTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val stubServer = StubServerRule()
    /**
     * A getter, because the rule assigns its server only in before(); reading it while the test
     * class is constructed would hit an uninitialized lateinit.
     */
    private val server get() = stubServer.server

    @Test
    fun aMessageGetsAStreamedReplyWhoseLinksOpen() {
        compose.signedInApp { scenario ->
            compose.openChat()
            // The hidden greeting prompt is answered but not listed.
            compose.waitForText("Hi! Ask me about a story")
            // The greeting's prompt must not appear in the message list, not even as part of a
            // longer text.
            compose.onNode(hasText("hidden_prompt", substring = true)).assertDoesNotExist()

            compose.onNode(hasSetTextAction()).performTextInput("Any lantern stories?")
            // Sending is possible only once the button is enabled after text is typed, so the test
            // waits up to 10 seconds for the enabled state instead of clicking at once.
            compose.waitUntil(10_000) { compose.onAllNodes(sendButton and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(sendButton).performClick()
            // While the reply streams in, a new message can't be sent; once it is complete, it can.
            compose.onNode(hasSetTextAction()).performTextInput("Something else?")
            // The second message is typed while the first reply is still streaming, so the button
            // must still be disabled.
            compose.onNode(sendButton).assertIsNotEnabled()
            compose.waitForText("You might like The Lantern Keeper (story://s1).")
            compose.waitUntil(10_000) { compose.onAllNodes(sendButton and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            // After the reply completes, the first message is still listed.
            compose.onNode(hasText("Any lantern stories?")).assertExists()
            // This sends the second message, whose reply carries the community-guidelines https
            // link.
            compose.onNode(sendButton).performClick()

            // An https link opens the browser.
            compose.waitForText("community-guidelines")
            compose.onNode(hasText("community-guidelines", substring = true)).clickOn("https://")
            scenario.onActivity { activity ->
                val started = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, started.action)
                assertEquals("https://alpha.streamapp.example/community-guidelines", started.dataString)
            }

            // A story link opens the story.
            compose.onNode(hasText("story://s1", substring = true)).clickOn("story://s1")
            compose.waitForText("The Lantern Keeper")
            compose.onNode(hasText("You might like", substring = true)).assertDoesNotExist()
        }
    }

    @Test
    fun aConnectionErrorShowsTheErrorEntry() {
        compose.signedInApp {
            // The server is stopped before the chat opens, so the chat's connection cannot
            // succeed.
            server.stop()
            compose.openChat()
            // The client retries before it gives up: the main looper's clock is moved on.
            compose.waitOnTheClock(Duration.ofSeconds(2)) {
                compose.onAllNodes(hasText("Something went wrong. Please try again.")).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    private fun ComposeTestRule.openChat() {
        click("Settings")
        click("Pandora AI")
    }

    /** The send button beside the message field. */
    private val sendButton = hasClickAction() and hasAnySibling(hasSetTextAction())

    /** Clicks the text at the middle of [part] of this text node, where a link is. */
    private fun SemanticsNodeInteraction.clickOn(part: String) {
        // The GetTextLayoutResult action fills this list with the node's current text layout.
        val results = mutableListOf<TextLayoutResult>()
        fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
        val layout = results.first()
        val start = layout.layoutInput.text.text.indexOf(part)
        val box = layout.getBoundingBox(start + part.length / 2)
        // performTouchInput also works in node-local coordinates, so the box's center can be
        // clicked directly.
        performTouchInput { click(box.center) }
    }
}
