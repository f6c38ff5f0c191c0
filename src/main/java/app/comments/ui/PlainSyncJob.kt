/*
 * Deletes one comment through viewModel.network, first setting loading and clearing any error. The
 * state then takes the error, or comments freshly read from viewModel.store, with loading turned
 * off.
 */
package app.comments.ui

import app.model.CommentsError
import app.model.Failure
import app.model.Success
import app.segment.ItemSegment
import kotlinx.coroutines.flow.update

class PlainSyncJob(
    private val viewModel: CommentsViewModel,
    private val itemId: String,
) {
    suspend fun run() {
        val state = viewModel.state
        state.update { it.copy(isLoading = true, error = null) }

        val repo = viewModel.network
        val result = repo.deleteComment(itemId)

        val store = viewModel.store
        state.value = state.value.let {
            when (result) {
                is Failure -> it.copy(isLoading = false, error = result.value as CommentsError?)
                is Success -> {
                    // After a successful delete, the list is rebuilt from the store, so the
                    // removed comment drops out.
                    val segment = ItemSegment(itemId, 26)
                    val comments = store.runLocked(segment)
                    it.copy(isLoading = false, comments = comments)
                }
            }
        }
    }
}
