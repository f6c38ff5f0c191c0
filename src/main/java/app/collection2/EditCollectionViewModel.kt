/*
 * Holds the edit-collection dialog's title and save status in Compose state and writes the rename.
 * Loading fills in the current title once, and typing replaces it through onTitleChange.
 * onSaveClick then renames the collection with the title held at that moment.
 */
package app.collection2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collection.UserDataRepository
import app.data.DefaultUserDataRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditCollectionViewModel(
    stateHandle: SavedStateHandle,
    private val userRepository: UserDataRepository
) : ViewModel() {
    /**
     * The !! throws if the "id" argument is missing.
     */
    val collectionId: String = stateHandle["id"]!!

    val state = mutableStateOf(
        EditCollectionDialogUiState()
    )

    /**
     * This is a delegated read, so each access returns the latest state.value.
     */
    val uiState: EditCollectionDialogUiState by state

    fun currentState(): EditCollectionDialogUiState = state.value

    init {
        // The dialog opens on the collection's current title.
        viewModelScope.launch {
            val collection = userRepository.getCollection(collectionId).first()
            // Skips when the collection is missing or text is already present, so input typed
            // before the load finishes is kept.
            if (collection != null && currentState().title.isEmpty()) {
                state.value = currentState().copy(title = collection.title)
            }
        }
    }

    fun onTitleChange(title: String) {
        state.value = currentState().copy(title = title)
    }

    /**
     * SAVING is published before the switch to the data source's dispatcher; SUCCESS once the
     * rename is written. If it throws, the status stays SAVING.
     */
    fun onSaveClick() {
        viewModelScope.launch {
            state.value = currentState().copy(status = CollectionStatus.SAVING)
            val collectionsDataSource = (userRepository as DefaultUserDataRepository).collectionsDataSource
            // The title is read after SAVING is set; edits made during the save are not included.
            val title = currentState().title
            withContext(collectionsDataSource.dispatcher) {
                collectionsDataSource.renameCollection(collectionId, title)
            }
            state.value = currentState().copy(status = CollectionStatus.SUCCESS)
        }
    }
}
