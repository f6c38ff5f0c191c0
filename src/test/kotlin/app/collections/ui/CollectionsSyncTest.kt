/*
 * Starts the full app signed in and checks that a collection created locally reaches the stub
 * server only after a pull to refresh on the Collections tab. The repository comes from
 * appGraph(). The server's per-user op list is then polled to see whether the collection's op has
 * arrived.
 */
package app.collections.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.collection.SubscriptionRepository
import app.comments.ui.click
import app.feed.ui.appGraph
import app.feed.ui.signedInApp
import app.feed.ui.waitForText
import app.feed.ui.waitOnTheClock
import com.firebase.ui.auth.KickoffActivity
import com.jph.pandora.StubServerRule
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Pull to refresh on the app's Collections tab syncs through the sync client the graph builds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CollectionsSyncTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val stubServer = StubServerRule()
    private val server get() = stubServer.server

    @Test
    fun pullToRefreshSyncsTheCollectionsToTheServer() {
        val repository = appGraph().accountRepositoryProvider.get() as SubscriptionRepository
        compose.signedInApp {
            // A new account's sign-in clears what was there before: the collection comes after it.
            compose.waitOnTheClock(Duration.ofMillis(200)) {
                // Waits until the repository's stream reports the local test user, with the main
                // looper's clock moved on while it waits.
                runBlocking { repository.stream.first().user?.id } == KickoffActivity.LOCAL_UID
            }
            val id = runBlocking { repository.collectionsDataSource.createCollection("Synced", "s1") }
            compose.click("Collections")
            compose.waitForText("Synced")
            val synced = { server.sync.ops(KickoffActivity.LOCAL_UID).any { it.id.key == id.value } }
            // Before the swipe nothing for this collection is on the server, so the later check
            // shows that the refresh caused the sync.
            assertTrue(!synced())

            // Swipes 1,000 px down from the row's top edge to start the pull to refresh.
            compose.onNodeWithText("Synced").performTouchInput { swipeDown(startY = top, endY = top + 1_000f) }
            compose.waitOnTheClock(Duration.ofMillis(200)) {
                synced()
            }
        }
    }
}
