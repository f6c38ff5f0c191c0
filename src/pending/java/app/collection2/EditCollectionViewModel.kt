package app.collection2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.collection.UserDataRepository

class EditCollectionViewModel(
    stateHandle: SavedStateHandle,
    private val userRepository: UserDataRepository
) : ViewModel() {
    /**
     * Throws if the saved state has no "id" entry.
     */
    val collectionId: String = stateHandle["id"]!!

    val uiState: EditCollectionDialogUiState by mutableStateOf(
        EditCollectionDialogUiState()
    )
}
