/*
 * Holds the For You feed's state and reloads it through the repository. The screen reads uiState
 * and calls onRefresh, and each load writes its outcome back into the same state.
 */
package app.foryou

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.CommentsError
import app.model.ListItem
import app.model.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The For You feed: its blocks, whether it is (re)loading, the last load's error. */
data class ForYouUiState(
    val isRefreshing: Boolean = true,
    val items: List<ListItem> = emptyList(),
    val error: CommentsError? = null,
)

class ForYouViewModel(
    private val repository: ForYouRepository,
) : ViewModel() {
    /**
     * Only this class writes here; uiState exposes the same flow read-only.
     */
    private val state = MutableStateFlow(ForYouUiState())
    val uiState: StateFlow<ForYouUiState> = state

    /**
     * The first load starts at creation, and the default isRefreshing of true already shows the
     * spinner for it.
     */
    init {
        onRefresh()
    }

    /** Loads the feed again; the shown blocks stay until the new ones arrive. */
    fun onRefresh() {
        // Clearing the error first removes any error snackbar while the new load runs.
        state.update { it.copy(isRefreshing = true, error = null) }
        viewModelScope.launch {
            // On failure the items are kept. A failure value that isn't a CommentsError sets error
            // to null, so no snackbar shows for it.
            when (val result = repository.getForYou()) {
                is Result.Success -> state.update { it.copy(isRefreshing = false, items = result.value) }
                is Result.Failure -> state.update { it.copy(isRefreshing = false, error = result.value as? CommentsError) }
            }
        }
    }
}
