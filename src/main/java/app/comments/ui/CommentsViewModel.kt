/*
 * Loads and edits a story's comment list. Each action launches in viewModelScope, changes the
 * shared CommentListStore under its lock through runLocked, and copies the rows that call returns
 * into state, so the flow only mirrors the store. Paging keeps the next token in state: a refresh
 * clears the store before adding the first page, while later pages and reply pages append.
 */
package app.comments.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collection.CommentRepository
import app.model.CommentId
import app.model.CommentsError
import app.model.PageToken
import app.model.Result
import app.net.NetworkClient
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The comments of the story the sheet is opened on ("story_id" of the story destination). The
 * list lives in [store]; every change goes through it and its rows are published in [state].
 */
@HiltViewModel
class CommentsViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val repository: CommentRepository,
    val network: NetworkClient,
) : ViewModel() {
    /**
     * Read once from the saved state; construction fails if the destination carries no story_id.
     */
    private val storyId: String = requireNotNull(stateHandle["story_id"])
    val store = CommentListStore()
    /**
     * Starts with isLoading true because init begins the first load at once.
     */
    val state = MutableStateFlow(CommentsUiState(comments = emptyList(), nextPage = null, isLoading = true, error = null))
    val uiState: StateFlow<CommentsUiState> = state.asStateFlow()

    init {
        onRefresh()
    }

    fun onRefresh() {
        viewModelScope.launch { loadPage(null) }
    }

    /** Does nothing once the last page is in. */
    fun onLoadMore() {
        // nextPage is null both before the first page arrives and after the last, so an early call
        // also returns without loading.
        val nextPage = state.value.nextPage ?: return
        viewModelScope.launch { loadPage(nextPage) }
    }

    fun onPostComment(text: String, replyTo: CommentId?) {
        viewModelScope.launch {
            when (val result = repository.fetchComment(storyId, replyTo?.value, text)) {
                is Result.Failure -> state.update { it.copy(error = result.value as CommentsError?) }
                is Result.Success -> {
                    // The posted comment enters the store only on success; on failure the list is
                    // untouched and only error is set.
                    val comments = store.runLocked { addPosted(result.value) }
                    state.update { it.copy(comments = comments, error = null) }
                }
            }
        }
    }

    fun onChangeReaction(commentId: CommentId, isReacted: Boolean) {
        viewModelScope.launch { FlagSyncJob(this@CommentsViewModel, commentId.value, isReacted).run() }
    }

    fun onDelete(commentId: CommentId) {
        viewModelScope.launch { PlainSyncJob(this@CommentsViewModel, commentId.value).run() }
    }

    fun onHideReplies(parentId: CommentId) {
        viewModelScope.launch {
            val comments = store.runLocked { hideReplies(parentId) }
            state.update { it.copy(comments = comments) }
        }
    }

    /**
     * Loads the next page of a thread's replies: the first page when none is shown yet, else the
     * page after the last one loaded.
     */
    fun onLoadReplies(parentId: CommentId, lastReplyId: CommentId?) {
        // Read before launching, so the page follows the thread as it stood at the tap. Example:
        // with no replies shown, lastReplyId is null and the first page loads; otherwise the
        // thread's saved nextPage is used, which is also null if no thread is found.
        val page = if (lastReplyId == null) null else findThread(parentId, state.value.threads)?.nextPage
        viewModelScope.launch {
            // The loading flag is published before the request so the row can show progress.
            val loading = store.runLocked { setRepliesLoading(parentId, true) }
            state.update { it.copy(comments = loading) }
            val result = repository.fetchComments(storyId, parentId.value, page?.value)
            val comments = store.runLocked {
                if (result is Result.Success) {
                    addReplies(parentId, result.value.comments, result.value.nextPageToken?.let(::PageToken))
                }
                // Runs whether or not the request succeeded, so the loading flag always clears; a
                // failure adds no replies.
                setRepliesLoading(parentId, false)
            }
            state.update {
                // A success sets error to null, clearing an older error.
                it.copy(comments = comments, error = (result as? Result.Failure)?.value as CommentsError?)
            }
        }
    }

    /** A null page starts the list again from the newest comments. */
    private suspend fun loadPage(page: PageToken?) {
        state.update { it.copy(isLoading = true, error = null) }
        when (val result = repository.fetchComments(storyId, null, page?.value)) {
            is Result.Failure -> state.update { it.copy(isLoading = false, error = result.value as CommentsError?) }
            is Result.Success -> {
                val comments = store.runLocked {
                    // Clearing inside the same lock as the add means no runLocked caller sees an
                    // empty list between the two steps.
                    if (page == null) clear()
                    addComments(result.value.comments)
                }
                state.update {
                    it.copy(
                        comments = comments,
                        nextPage = result.value.nextPageToken?.let(::PageToken),
                        isLoading = false,
                    )
                }
            }
        }
    }
}
