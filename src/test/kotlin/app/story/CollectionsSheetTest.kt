/*
 * Joins CollectionsBottomSheet and NewCollectionRoute by hand in one composition, with a Library
 * supplying the repositories. It checks that a collection made from the sheet holds the story. A
 * Compose state flag shows the dialog when the sheet asks for a new collection and hides it again
 * on dismiss. Both view models share library.repository, so the dialog's write reaches the sheet's
 * uiState through that repository.
 */
package app.story

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import app.collections.ui.NewCollectionRoute
import app.collections.ui.UserDataViewModel
import app.model.StoryId
import app.reader.compose.Library
import app.reader.compose.await
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The story screen's collections sheet with its "new collection" dialog, as StoryDetailScreen
 * joins them (a dialog with a text field doesn't settle inside the whole app under Robolectric).
 */
@RunWith(RobolectricTestRunner::class)
class CollectionsSheetTest {

    @get:Rule
    val compose = createComposeRule()

    /**
     * A per-test data layer, closed after each test.
     */
    private val library = Library()

    @After
    fun close() = library.close()

    @Test
    fun aNewCollectionFromTheSheetIsCreatedWithTheStoryInIt() {
        // The sheet's view model takes its story from the handle's story_id.
        val sheet = CollectionSelectionViewModel(SavedStateHandle(mapOf("story_id" to "s1")), library.repository)
        var showNewCollection by mutableStateOf(false)
        compose.setContent {
            CollectionsBottomSheet(onDismissRequest = {}, onNewCollectionClick = { showNewCollection = true }, viewModel = sheet)
            if (showNewCollection) {
                NewCollectionRoute(
                    onDismissRequest = { showNewCollection = false },
                    storyId = StoryId("s1"),
                    viewModel = UserDataViewModel(library.repository),
                )
            }
        }
        compose.onNodeWithText("New collection").performClick()
        // Replaces whatever the field holds with the new name.
        compose.onNodeWithText("Collection name").performTextReplacement("Night reads")
        compose.onNodeWithText("Create").performClick()

        // Waits until the sheet lists exactly the new collection and nothing else.
        compose.await { sheet.uiState.value.collections.map { it.title } == listOf("Night reads") }
        // Every listed collection is selected, here only the new one, so the story was added to
        // it.
        assertEquals(sheet.uiState.value.collections.map { it.id }, sheet.uiState.value.selectedIds)
        // The repository's flow for s1 gives true on its first value.
        assertEquals(true, runBlocking { library.repository.observeCollectionItems("s1").first() })
    }
}
