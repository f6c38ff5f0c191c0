/*
 * Drives the Collections list and a collection's detail page as composables over a Library that
 * supplies the repository, database, API and context. Tests create collections through the
 * repository's collections data source and set the screen's content with real view models. They
 * then wait on the view models' ui state rather than on fixed delays. The list tests cover
 * ordering, pinning, the empty state with its New Collection dialog, bulk selection and delete;
 * the page tests cover opening, renaming and sharing.
 */
package app.collections.ui

import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.SavedStateHandle
import app.collection.CachedItemRepository
import app.collection2.CollectionDetailRoute
import app.collection2.CollectionScreenViewModel
import app.collection2.EditCollectionViewModel
import app.model.CollectionId
import app.model.StoryId
import app.preferences.PreferencesRepository
import app.reader.compose.Library
import app.reader.compose.await
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Collections tab and a collection's page, over a fresh database (and the stub server for stories). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CollectionsScreenTest {
    @get:Rule
    val compose = createComposeRule()
    /**
     * Each test instance gets its own Library, which tearDown closes.
     */
    private val library = Library()
    private val preferences = PreferencesRepository()
    private val collections = library.repository.collectionsDataSource

    @After
    fun tearDown() = library.close()

    /**
     * Shows the list with onOpen passed as the open callback and returns its view model once the
     * first load has finished, so callers can read uiState straight away.
     */
    private fun showList(onOpen: (CollectionId) -> Unit = {}): CollectionsViewModel {
        val viewModel = CollectionsViewModel(library.repository, preferences)
        compose.setContent {
            CollectionRoute(
                viewModel = viewModel,
                lazyListState = onOpen,
            )
        }
        compose.await { !viewModel.uiState.value.isLoading }
        return viewModel
    }

    /**
     * Gives the titles in the view model's current order, so tests can await a particular
     * ordering.
     */
    private fun rowTitles(viewModel: CollectionsViewModel) = viewModel.uiState.value.collections.map { it.title }

    @Test
    fun theListShowsPinnedFirstThenTheLatestUpdatedWithStoryCounts() {
        runBlocking { collections.createCollection("Older", "s1") }
        // The short pause keeps the two collections from sharing a creation time, so Newer is
        // reliably the later one.
        Thread.sleep(5)
        runBlocking { collections.createCollection("Newer", null) }
        val viewModel = showList()
        compose.await { rowTitles(viewModel) == listOf("Newer", "Older") }
        // Older was created with story s1 and Newer with no story, hence the counts 1 and 0.
        compose.onNodeWithText("1 stories").assertExists()
        compose.onNodeWithText("0 stories").assertExists()

        // A long press enters bulk mode and offers Pin; pinning moves Older above Newer and leaves
        // bulk mode.
        compose.onNodeWithText("Older").performTouchInput { longClick() }
        compose.onNodeWithText("Pin").performClick()
        compose.await { rowTitles(viewModel) == listOf("Older", "Newer") && !viewModel.uiState.value.isBulkMode }
    }

    @Test
    fun theEmptyStateOffersANewCollectionWhichIsSavedAndListed() {
        val viewModel = CollectionsViewModel(library.repository, preferences)
        val dialog = UserDataViewModel(library.repository)
        var open by mutableStateOf(false)
        compose.setContent {
            CollectionRoute(viewModel = viewModel, lazyListState = {})
            // The dialog is composed only while open is true; its dismiss callback sets open back
            // to false, which the test later awaits.
            if (open) NewCollectionRoute(onDismissRequest = { open = false }, viewModel = dialog)
        }
        compose.await { !viewModel.uiState.value.isLoading }
        compose.onNodeWithText("No collections yet").assertExists()
        compose.onNodeWithText("New Collection").assertExists()

        open = true
        // Create stays disabled while the name field is empty.
        compose.onNodeWithText("Create").assertIsNotEnabled()
        compose.onNodeWithText("Collection name").performTextReplacement("Night reads")
        compose.onNodeWithText("Create").performClick()

        compose.await { rowTitles(viewModel) == listOf("Night reads") && !open }
        // After a save the dialog's state is back to its default, so the next dialog opens blank.
        assertEquals(NewCollectionUiState(), dialog.uiState)
    }

    @Test
    fun bulkDeleteAfterTheConfirmRemovesTheCollectionsAndTheirItems() {
        val id = runBlocking { collections.createCollection("Gone", "s1") }
        runBlocking { collections.createCollection("Kept", null) }
        val viewModel = showList()
        compose.await { rowTitles(viewModel).size == 2 }

        compose.onNodeWithText("Gone").performTouchInput { longClick() }
        // The long press on Gone selects it; two taps on Kept select it and then deselect it,
        // leaving only Gone's id selected.
        compose.onNodeWithText("Kept").performClick()
        compose.onNodeWithText("Kept").performClick()
        assertEquals(setOf(id), viewModel.uiState.value.selected)
        compose.onNodeWithContentDescription("Delete").performClick()
        // The first Delete is the toolbar icon, found by content description; the second is the
        // confirm dialog's button, found by text.
        compose.onNodeWithText("Delete").performClick()

        compose.await { rowTitles(viewModel) == listOf("Kept") }
        val items = library.db.collectionQueries.selectObjectKeyByCollectionId(id.value).executeAsList()
        // Deleting a collection also removes its item rows, which the test checks directly in the
        // database.
        assertTrue(items.isEmpty())
    }

    @Test
    fun closeLeavesBulkMode() {
        runBlocking { collections.createCollection("One", null) }
        val viewModel = showList()
        compose.await { rowTitles(viewModel).size == 1 }
        compose.onNodeWithText("One").performTouchInput { longClick() }
        assertTrue(viewModel.uiState.value.isBulkMode)

        compose.onNodeWithContentDescription("Cancel").performClick()
        // Cancel both leaves bulk mode and clears the selection.
        compose.await { !viewModel.uiState.value.isBulkMode && viewModel.uiState.value.selected.isEmpty() }
    }

    @Test
    fun aTappedCollectionOpensItsPageWithItsStories() {
        val id = runBlocking { collections.createCollection("Favourites", "s2") }
        var opened by mutableStateOf<CollectionId?>(null)
        var story: StoryId? = null
        val list = CollectionsViewModel(library.repository, preferences)
        compose.setContent {
            val current = opened
            if (current == null) {
                CollectionRoute(viewModel = list, lazyListState = { opened = it })
            } else {
                // remember keyed on the id builds the page view model once per opened collection
                // instead of on every recomposition.
                CollectionDetailRoute(onBack = {}, onStoryClick = { story = it }, viewModel = remember(current) { pageViewModel(current) })
            }
        }
        compose.await { rowTitles(list) == listOf("Favourites") }
        compose.onNodeWithText("Favourites").performClick()
        assertEquals(id, opened)

        // The story title arrives asynchronously, so the test waits for it before tapping; the tap
        // passes StoryId s2 to onStoryClick.
        compose.await { compose.onAllNodesWithText("Harbor of Stars").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Harbor of Stars").performClick()
        assertEquals(StoryId("s2"), story)
    }

    @Test
    fun aRenamedCollectionShowsItsNewTitleOnItsPage() {
        val id = runBlocking { collections.createCollection("Old name", null) }
        val page = pageViewModel(id)
        val edit = EditCollectionViewModel(SavedStateHandle(mapOf("id" to id.value)), library.repository)
        compose.setContent {
            CollectionDetailRoute(onBack = {}, onStoryClick = {}, viewModel = page, editViewModel = edit)
        }
        compose.await { page.state.value.collection?.title == "Old name" }

        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Edit").performClick()
        // The edit dialog starts filled with the current title, which is then replaced.
        compose.await { edit.uiState.title == "Old name" }
        compose.onNodeWithText("Collection name").performTextReplacement("New name")
        compose.onNodeWithText("Save").performClick()

        compose.await { page.state.value.collection?.title == "New name" }
        // The dialog closes once the save is done.
        compose.await { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Save").assertDoesNotExist()
        // With the dialog gone, the new title remains on the page itself.
        compose.onNodeWithText("New name").assertExists()
    }

    @Test
    fun shareSendsTheTitleAndTheStoriesLinks() {
        val id = runBlocking { collections.createCollection("To share", "s1") }
        val page = pageViewModel(id)
        compose.setContent { CollectionDetailRoute(onBack = {}, onStoryClick = {}, viewModel = page) }
        compose.await { page.state.value.collectionItems.isNotEmpty() }

        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Share").performClick()

        // Robolectric's shadow records the activities started through the application. The next
        // one is the share chooser, which wraps the ACTION_SEND intent in EXTRA_INTENT.
        val chooser = shadowOf(library.context as android.app.Application).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith("To share: "))
        // The shared text begins with the title and a colon and includes the share URL of the
        // collection's one story.
        assertTrue(text.contains(page.state.value.collectionItems.single().shareUrl))
    }

    /**
     * Builds a detail-page view model for the given id, using a SavedStateHandle that holds the id
     * under "id" and a CachedItemRepository over the Library's API.
     */
    private fun pageViewModel(id: CollectionId) = CollectionScreenViewModel(
        SavedStateHandle(mapOf("id" to id.value)),
        library.repository,
        CachedItemRepository(library.api),
        preferences,
    )
}
