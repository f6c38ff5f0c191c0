/*
 * Marks the comments state as loading, then either adds or clears a reaction on one item through
 * viewModel.network, chosen by useRemote. A failure stores the error. A success reloads the
 * comments from viewModel.store and writes them into the state. Both outcomes turn loading off.
 */
package app.comments.ui

import app.model.CommentsError
import app.model.Failure
import app.model.Success
import app.segment.ItemSegment
import kotlinx.coroutines.flow.update

class FlagSyncJob(
    private val viewModel: CommentsViewModel,
    private val itemId: String,
    private val useRemote: Boolean,
) {
    suspend fun run() {
        val state = viewModel.state
        // The loading flag is set before the network call, so the state shows loading while the
        // call is suspended.
        state.update { it.copy(isLoading = true, error = null) }

        val repo = viewModel.network
        val result =
            if (useRemote) {
                repo.reactToComment(itemId)
            } else {
                repo.clearCommentReaction(itemId)
            }

        val store = viewModel.store
        state.value = state.value.let {
            when (result) {
                is Failure -> it.copy(isLoading = false, error = result.value as CommentsError?)
                is Success -> {
                    // Success re-reads the comments from the store for this item rather than
                    // patching the list already held in the state.
                    val segment = ItemSegment(itemId, 25)
                    val comments = store.runLocked(segment)
                    it.copy(isLoading = false, comments = comments)
                }
            }
        }
    }
}
