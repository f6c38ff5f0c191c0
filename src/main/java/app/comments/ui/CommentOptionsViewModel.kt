/*
 * Keeps one immutable CommentOptionsUiState that Compose observes, and replaces it with copies: it
 * loads the report options on creation, then tracks a report while it is sent. Both jobs run in
 * viewModelScope, so they stop when the view model is cleared.
 */
package app.comments.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collection.CommentRepository
import app.model.CommentId
import app.model.CommentReportOption
import app.model.CommentReportReason
import app.model.CommentsError
import app.model.Result
import app.net.NetworkClient
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A comment's options sheet: the server's report reasons, and the report of the comment with the
 * reason chosen.
 */
@HiltViewModel
class CommentOptionsViewModel @Inject constructor(
    private val repository: CommentRepository,
    private val network: NetworkClient,
) : ViewModel() {
    /**
     * Every change copies the current value, so fields a step leaves alone, such as the fetched
     * options, carry over.
     */
    var uiState by mutableStateOf(
        CommentOptionsUiState(isLoading = false, error = null, reportStatus = null, reportOptions = emptyList()),
    )
        private set

    val isSubmitting: Boolean
        get() = uiState.isLoading

    val reportOptions: List<CommentReportOption>
        get() = uiState.reportOptions

    /**
     * Options load once per view model; a failure leaves the list empty and sets error.
     */
    init {
        viewModelScope.launch {
            uiState = when (val result = repository.fetchEntries()) {
                is Result.Success -> uiState.copy(reportOptions = result.value)
                is Result.Failure -> uiState.copy(error = result.value as CommentsError?)
            }
        }
    }

    /** The reason goes to the server as the report's text; [onSuccess] runs once it is sent. */
    fun report(commentId: CommentId, reason: CommentReportReason, onSuccess: () -> Unit) {
        viewModelScope.launch {
            // Clearing error here keeps a failed earlier report from showing while the new one is
            // in flight.
            uiState = uiState.copy(isLoading = true, error = null)
            when (val result = network.reportComment(commentId.value, reason.id)) {
                is Result.Success -> {
                    uiState = uiState.copy(isLoading = false, reportStatus = ReportStatus.SENT)
                    // Runs after the state already shows SENT, so the caller moves on from the
                    // finished state; it never runs on failure.
                    onSuccess()
                }
                is Result.Failure -> uiState = uiState.copy(isLoading = false, error = result.value as CommentsError?)
            }
        }
    }
}
