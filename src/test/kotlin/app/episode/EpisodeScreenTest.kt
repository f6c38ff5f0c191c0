/*
 * Drives the episode screen end to end over the stub server held by Library: picking a video
 * source, setting the playback speed, retrying a failed load and leaving the screen. Each test
 * calls open once. It builds an EpisodeViewModel from the saved-state keys and from Library's API,
 * repository and context, shows EpisodeScreen and waits for the first load to end. The assertions
 * then read the view model's uiState after the test has driven the UI, and Library is closed after
 * every test.
 */
package app.episode

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.lifecycle.SavedStateHandle
import app.collection.EpisodeRepository
import app.reader.compose.Library
import app.reader.compose.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The episode screen's jobs, through EpisodeScreen over the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpisodeScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val library = Library()
    /**
     * Set by the navigator lambda given to EpisodeScreen; each new test instance starts it at
     * false.
     */
    private var wentBack = false

    @After
    fun tearDown() = library.close()

    private fun open(storyId: String, number: String): EpisodeViewModel {
        val viewModel = EpisodeViewModel(
            SavedStateHandle(mapOf("story_id" to storyId, "segment_id" to number)),
            EpisodeRepository(library.api),
            library.repository,
            library.context,
        )
        // The compose rule accepts setContent only once per test, so open can be called just once
        // in each.
        compose.setContent { EpisodeScreen(viewModel = viewModel, navigator = { wentBack = true }) }
        compose.await { !viewModel.uiState.isLoading }
        return viewModel
    }

    @Test
    fun aSourcePickedInTheSheetIsRequestedAndReachesThePlayer() {
        val viewModel = open("s3", "1")
        assertEquals("First Run", viewModel.uiState.episode?.title)
        assertNull(viewModel.uiState.sourcePlayer)

        compose.onNodeWithContentDescription("Video sources").performClick()
        compose.onNodeWithText("beta").performClick()
        // The player is set asynchronously after the pick, so the test waits for it in uiState
        // before reading its media item.
        compose.await { viewModel.uiState.sourcePlayer != null }

        val item = viewModel.uiState.sourcePlayer!!.player.currentMediaItem!!
        assertEquals("beta", item.mediaId)
        assertEquals(library.server.baseUrl + "videos/s3/1/beta.mp4", item.localConfiguration!!.uri.toString())
        assertEquals("beta", viewModel.uiState.source?.alias)
    }

    @Test
    fun thePlayerSettingsSheetSetsThePlaybackSpeed() {
        val viewModel = open("s3", "1")
        // Picks the first source straight through the view model, so the settings sheet has a
        // player to act on.
        viewModel.onEpisodeSourceChange(viewModel.uiState.episode!!.sources.first())
        compose.await { viewModel.uiState.sourcePlayer != null }

        compose.onNodeWithContentDescription("Player settings").performClick()
        compose.onNodeWithText("1.5x").performClick()

        assertEquals(1.5f, viewModel.uiState.sourcePlayer!!.player.playbackParameters.speed)
    }

    @Test
    fun anEpisodeThatFailsToLoadOffersARetryAndPullToRefreshLoadsAgain() {
        // Segment 9 of s3 fails to load on the stub server, so the screen shows Retry instead of
        // the episode.
        val viewModel = open("s3", "9")
        compose.await { compose.onAllNodesWithText("Retry").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Retry").performClick()
        compose.await { !viewModel.uiState.isLoading && viewModel.uiState.error != null }

        // Swiping down on the empty-state text triggers pull-to-refresh, which loads again and
        // ends with the same error.
        compose.onNodeWithText("Pick a video source").performTouchInput { swipeDown() }
        compose.await { !viewModel.uiState.isLoading && viewModel.uiState.error != null }
    }

    @Test
    fun backLeavesTheScreen() {
        open("s3", "1")
        compose.onNodeWithContentDescription("Back").performClick()
        assert(wentBack)
    }
}
