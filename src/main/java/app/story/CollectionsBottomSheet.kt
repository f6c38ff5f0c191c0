/*
 * Shows the bottom sheet for adding a story to collections. The view model takes the story id from
 * its saved state and combines two repository flows into one UI state: all collections, and the
 * ids of the collections holding the story. A tick or untick in the list goes to the view model,
 * which writes to the repository. The checkboxes then follow the new database state, and nothing
 * in the UI changes them directly. The sheet also passes each tick's new value to its caller.
 */
package app.story

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.collection.UserDataRepository
import app.collections.ui.EmptyCollections
import app.model.Collection2
import app.model.CollectionId
import com.jph.pandora.R
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** A collection's checkbox in the sheet was ticked or cleared. */
interface BookmarkCallbacks {
    /**
     * checked is the new state the user asked for, not the one currently shown.
     */
    fun onBookmarkCheckedChange(checked: Boolean, collectionId: CollectionId)
}

/**
 * The collections sheet of a story: every collection of the user, with the ones holding the story
 * selected. Ticking a collection puts the story in it, clearing takes it out; the selection follows
 * from the database.
 */
class CollectionSelectionViewModel(
    stateHandle: SavedStateHandle,
    private val userDataRepository: UserDataRepository,
) : ViewModel(), BookmarkCallbacks {
    /**
     * requireNotNull throws IllegalArgumentException when the saved state has no story_id, so the
     * view model can't be created without one.
     */
    val storyId: String = requireNotNull(stateHandle["story_id"])

    /**
     * combine emits only once both flows have emitted, so the sheet shows the loading state until
     * then. WhileSubscribed(5000) keeps the upstream alive for 5 s after the last collector
     * leaves, so a quick recollection, as on rotation, does not restart the queries.
     */
    val uiState: StateFlow<CollectionsBottomSheetUiState> = combine(
        userDataRepository.observeCollections(),
        userDataRepository.observeCollectionIds(storyId),
    ) { collections, selectedIds ->
        CollectionsBottomSheetUiState(isLoading = false, collections = collections, selectedIds = selectedIds)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CollectionsBottomSheetUiState(isLoading = true))

    /**
     * Each change runs in its own coroutine in viewModelScope; two quick taps start two
     * independent writes.
     */
    override fun onBookmarkCheckedChange(checked: Boolean, collectionId: CollectionId) {
        viewModelScope.launch {
            if (checked) {
                // collectionId.value is the raw id the repository takes.
                userDataRepository.addToCollection(collectionId.value, storyId)
            } else {
                userDataRepository.removeFromCollection(collectionId.value, storyId)
            }
        }
    }
}

/**
 * The "add to collection" sheet: a header with the new-collection button, then a checkbox per
 * collection, or the empty state once loaded without collections.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectionsBottomSheet(
    onDismissRequest: () -> Unit,
    onNewCollectionClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit = {},
    viewModel: CollectionSelectionViewModel = hiltViewModel(),
) {
    // Collection stops when the lifecycle goes below STARTED and resumes after.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Dismissing only calls onDismissRequest; the sheet keeps no state of its own.
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        ListItem(
            headlineContent = { Text(stringResource(R.string.story_collections_title)) },
            trailingContent = {
                TextButton(onClick = onNewCollectionClick) { Text(stringResource(R.string.story_collections_new)) }
            },
            colors = ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.surfaceContainerLow),
        )
        // While loading, collections is empty and isLoading is true, so neither branch shows
        // anything. Loaded with no collections shows the empty state.
        if (uiState.collections.isNotEmpty()) {
            // Each tick goes to the view model first, then its checked value goes to the caller's
            // callback.
            CollectionCheckboxList(
                collections = uiState.collections,
                selectedIds = uiState.selectedIds,
                onCheckedChange = { checked, id ->
                    viewModel.onBookmarkCheckedChange(checked, id)
                    onCheckedChange(checked)
                },
            )
        } else if (!uiState.isLoading) {
            EmptyCollections()
        }
    }
}

/** One row per collection, its checkbox ticked when the collection holds the story. */
@Composable
fun CollectionCheckboxList(
    collections: List<Collection2>,
    selectedIds: List<CollectionId>,
    onCheckedChange: (Boolean, CollectionId) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Rows are emitted in the order of the repository list, with no keys and no lazy layout, so
    // every collection is composed at once.
    collections.forEach { collection ->
        val checked = collection.id in selectedIds
        // The whole row toggles, and it passes the opposite of the current state. For example, a
        // ticked row reports false, which leads to removeFromCollection.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .toggleable(value = checked, role = Role.Checkbox) { onCheckedChange(!checked, collection.id) }
                .padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null onCheckedChange leaves the checkbox without a click handler of its own, so a
            // tap is handled only by the row's toggleable.
            Checkbox(checked = checked, onCheckedChange = null)
            Text(collection.title, modifier = Modifier.padding(start = 16.dp))
        }
    }
}
