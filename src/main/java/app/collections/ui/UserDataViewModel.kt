/*
 * Holds a new-collection form's title and save status as Compose state. onTitleChange edits the
 * title, and onCreateClick saves it on the data source's dispatcher. Status moves from SAVING to
 * SUCCESS on success, or back to null on failure.
 */
package app.collections.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collection.UserDataRepository
import app.data.DefaultUserDataRepository
import app.model.StoryId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserDataViewModel(
	private val userDataRepository: UserDataRepository,
) : ViewModel() {

	val state = mutableStateOf(
		NewCollectionUiState(
		),
	)

	val uiState by state

	fun onTitleChange(title: String) {
		state.value = uiState.copy(title = title)
	}

	/**
	 * Saves the new collection (with the story in it when one is given): SAVING, then SUCCESS,
	 * which closes the dialog. A blank title is not saved.
	 */
	fun onCreateClick(storyId: StoryId?) {
		val title = uiState.title
		// The SAVING check drops clicks that arrive while a save is still running.
		if (title.isBlank() || uiState.status == Status.SAVING) return
		state.value = uiState.copy(status = Status.SAVING)
		viewModelScope.launch {
			val collectionsDataSource = (userDataRepository as DefaultUserDataRepository).collectionsDataSource
			try {
				withContext(collectionsDataSource.dispatcher) {
					collectionsDataSource.createCollection(title, storyId?.value)
				}
			} catch (e: CancellationException) {
				// Rethrown so that cancelling viewModelScope ends the coroutine rather than
				// counting as a failed save.
				throw e
			} catch (e: Exception) {
				// Resetting status to null lets the guard above accept another click to retry.
				state.value = uiState.copy(status = null)
				return@launch
			}
			state.value = uiState.copy(status = Status.SUCCESS)
		}
	}
}
