/*
 * Fetches the report reasons once when the view model is created and exposes them as a read-only
 * state flow. The flow starts in the loading state and changes a single time, when the fetch ends.
 */
package app.story

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collection.CommentRepository
import app.model.CommentReportOption
import app.model.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The report sheet's state: the report reasons, loading until the server sent them. */
data class StoryReportUiState(
    val isLoading: Boolean = true,
    val reasons: List<CommentReportOption> = emptyList(),
)

/** Loads the server's report reasons (GET /api/v3/comment/report-options) for the report form. */
class StoryReportViewModel(
    private val commentRepository: CommentRepository,
) : ViewModel() {
    private val state = MutableStateFlow(StoryReportUiState())
    /**
     * Exposed as StateFlow so only this class can change the state.
     */
    val uiState: StateFlow<StoryReportUiState> = state

    /**
     * The fetch runs once per view model instance; nothing here retries it.
     */
    init {
        viewModelScope.launch {
            val result = commentRepository.fetchEntries()
            // Without reasons the form still opens, with the free text only.
            val reasons = if (result is Result.Success) result.value else emptyList()
            // isLoading turns false for a failure too, so the sheet never stays in the loading
            // state after the fetch ends.
            state.update { it.copy(isLoading = false, reasons = reasons) }
        }
    }
}
