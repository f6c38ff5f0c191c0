package app.collections.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.collection.UserDataRepository

class UserDataViewModel(
	private val userDataRepository: UserDataRepository,
) : ViewModel() {

	/**
	 * Backed by Compose state, so reads during composition are tracked. It is a val, so this class
	 * never reassigns it.
	 */
	val settings by mutableStateOf(
		NewCollectionUiState(
		),
	)
}
