/*
 * Drives ChapterReaderRoute over a Library, a data layer on a stub server with a fresh database,
 * which is built per test instance and closed after each test. open sets the route as content and
 * blocks through await until the view model holds either a chapter or an error, so every test
 * starts from a loaded or failed screen. The waits then poll either the view model's uiState or
 * the semantics tree. Chapter 1 of s1 has three pages, and its neighbour, chapter 2, is reached
 * through Next.
 */
package app.reader.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.swipeDown
import app.model.AppConfig
import app.model.ChapterNumber
import app.model.LayoutMode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chapter reader's jobs, through ChapterReaderRoute over the stub server and a fresh database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChapterReaderTest {
    @get:Rule
    val compose = createComposeRule()
    /**
     * A new Library per test instance, so progress saved by one test never leaks into the next.
     */
    private val library = Library()

    @After
    fun tearDown() = library.close()

    /**
     * onNavigate defaults to doing nothing, so Next and Previous only move to another chapter when
     * a test passes its own handler.
     */
    private fun open(viewModel: StoryViewModel, onNavigate: (ChapterNumber) -> Unit = {}) {
        compose.setContent {
            ChapterReaderRoute(onBack = {}, onNavigate = onNavigate, appConfig = AppConfig(), viewModel = viewModel)
        }
        // Waiting for either outcome lets the test of the failing chapter use open as well.
        compose.await(10_000) { viewModel.uiState.chapter != null || viewModel.uiState.error != null }
    }

    @Test
    fun turningToPage3AndReopeningTheChapterResumesAtPage3() {
        val viewModel = library.readerViewModel("s1", "1")
        open(viewModel)
        // The page counter is one-based: index 0 shows as 1/3.
        compose.onNodeWithText("1/3").assertExists()
        compose.onNodeWithText("The Last Light").assertExists()

        // Index 2 is the third and last page.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(2)
        compose.await(5_000) { viewModel.uiState.currentPageIndex == 2 }
        compose.onNodeWithText("3/3").assertExists()

        // A second view model for the same chapter on the same repository, with no second screen:
        // the saved progress alone must bring it to index 2.
        val reopened = library.readerViewModel("s1", "1")
        compose.await(10_000) { reopened.uiState.chapter != null }
        assertEquals(2, reopened.uiState.currentPageIndex)
    }

    @Test
    fun theNextAndPreviousButtonsOpenTheNeighbouringChapters() {
        // Compose state, so assigning it in onNavigate recomposes the content.
        var current by mutableStateOf(ChapterNumber("s1", "1"))
        compose.setContent {
            // Keying and remembering on the chapter make each navigation build a fresh route and
            // view model, as a new destination would.
            key(current) {
                ChapterReaderRoute(
                    onBack = {},
                    onNavigate = { current = it },
                    appConfig = AppConfig(),
                    viewModel = remember(current) { library.readerViewModel(current.parentId, current.number) },
                )
            }
        }
        compose.await(10_000) { compose.onAllNodesWithTextExists("The Last Light") }
        // Chapter 1 is the first chapter, so there is no previous one.
        compose.onNodeWithText("Previous").assertIsNotEnabled()

        compose.onNodeWithText("Next").performClick()
        compose.await(10_000) { compose.onAllNodesWithTextExists("Salt and Ash") }
        // onNavigate received the neighbour's ChapterNumber, which is now current.
        assertEquals(ChapterNumber("s1", "2"), current)

        compose.onNodeWithText("Previous").performClick()
        compose.await(10_000) { compose.onAllNodesWithTextExists("The Last Light") }
    }

    @Test
    fun theReadingModeSheetChangesHowThePagesAreLaidOut() {
        val viewModel = library.readerViewModel("s1", "1")
        open(viewModel)
        // The reader starts in right-to-left paging.
        assertEquals(LayoutMode.RtlMode, viewModel.uiState.readerSettings.layoutMode)

        compose.onNodeWithContentDescription("Reading mode").performClick()
        compose.onNodeWithText("Webtoon").performClick()
        compose.waitForIdle()

        assertEquals(LayoutMode.WebtoonMode, viewModel.uiState.readerSettings.layoutMode)
        // Picking a mode closes the sheet, so its option disappears.
        compose.onNodeWithText("Webtoon").assertDoesNotExist()
        // The webtoon list still scrolls by index, and the page index follows the scroll.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(1)
        compose.await(5_000) { viewModel.uiState.currentPageIndex == 1 }
    }

    @Test
    fun hiddenBarsComeBackOnATapAndTheBottomBarShowsOnTheLastPage() {
        val viewModel = library.readerViewModel("s1", "1")
        open(viewModel)
        // The bars are shown when the chapter opens.
        compose.onNodeWithText("Next").assertExists()

        compose.onNodeWithContentDescription("Hide bars").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Next").assertDoesNotExist()

        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(2)
        // Reaching the last page brings the bottom bar back even though the bars were hidden.
        compose.await(5_000) { compose.onAllNodesWithTextExists("Next") }

        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
        // Leaving the last page hides the bar again.
        compose.await(5_000) { !compose.onAllNodesWithTextExists("Next") }
        // A tap at the pager's horizontal centre, 5% of its height down from the top.
        compose.onNode(hasScrollToIndexAction()).performTouchInput { click(Offset(centerX, height * 0.05f)) }
        // The tap is a tap once no second one follows within the double-tap timeout.
        compose.mainClock.advanceTimeBy(1_000)
        compose.await(5_000) { compose.onAllNodesWithTextExists("Next") }
    }

    @Test
    fun inWebtoonModeATapShowsTheBarsAndHideHidesThemAfterAScrollBroughtThemBack() {
        val viewModel = library.readerViewModel("s1", "1")
        // The mode is set before open, so the first composition is already the webtoon list.
        viewModel.onLayoutModeChange(LayoutMode.WebtoonMode)
        open(viewModel)
        val hideBars = compose.onNodeWithContentDescription("Hide bars")

        hideBars.performClick()
        compose.await(5_000) { !compose.onAllNodesWithTextExists("Next") }
        compose.onNode(hasScrollToIndexAction()).performTouchInput { click(Offset(centerX, height * 0.05f)) }
        compose.mainClock.advanceTimeBy(1_000)
        compose.await(5_000) { compose.onAllNodesWithTextExists("Next") }

        hideBars.performClick()
        compose.await(5_000) { !compose.onAllNodesWithTextExists("Next") }
        // Scrolling back up brings the bars back while they are still marked hidden.
        compose.onNode(hasScrollToIndexAction()).performTouchInput { swipeDown(centerY, centerY + 100f) }
        compose.await(5_000) { compose.onAllNodesWithTextExists("Next") }
        // A further Hide click works from this state as well, so the bars are not left stuck on
        // screen.
        hideBars.performClick()
        compose.await(5_000) { !compose.onAllNodesWithTextExists("Next") }
    }

    @Test
    fun pullToRefreshReloadsTheChapterAtItsSavedPage() {
        val viewModel = library.readerViewModel("s1", "2")
        viewModel.onLayoutModeChange(LayoutMode.WebtoonMode)
        open(viewModel)
        // Chapter 2 opens on its first page.
        assertEquals(0, viewModel.uiState.currentPageIndex)
        // Written behind the screen's back: with three pages, progress 0.5 lands on index 1, shown
        // as 2/3, once the refresh reads it.
        runBlocking { library.repository.setProgress(ChapterNumber("s1", "2"), 0.5) }

        // A swipe down from the top of the list is the pull-to-refresh gesture.
        compose.onNode(hasScrollToIndexAction()).performTouchInput { swipeDown() }
        compose.await(10_000) { viewModel.uiState.currentPageIndex == 1 }
        compose.onNodeWithText("2/3").assertExists()
    }

    @Test
    fun aChapterThatFailsToLoadOffersARetry() {
        // Chapter 99 of s1 fails to load, which is what brings up Retry.
        val viewModel = library.readerViewModel("s1", "99")
        open(viewModel)
        compose.await(5_000) { compose.onAllNodesWithTextExists("Retry") }

        compose.onNodeWithText("Retry").performClick()
        // Retry runs the load again, and it ends once more in an error with loading turned off.
        compose.await(10_000) { !viewModel.uiState.isLoading && viewModel.uiState.error != null }
    }
}

/**
 * True when at least one node shows the text. Unlike assertExists it neither throws nor needs a
 * single match, so it can be polled inside await.
 */
private fun ComposeContentTestRule.onAllNodesWithTextExists(text: String) =
    onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
