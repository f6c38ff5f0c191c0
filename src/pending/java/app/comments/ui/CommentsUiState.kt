package app.comments.ui

import app.model.CommentsError
import app.model.PageToken

/**
 * isLoading also drives the pull-to-refresh indicator.
 */
data class CommentsUiState(
    val comments: List<CommentListItem>,
    val nextPage: PageToken?,
    val isLoading: Boolean,
    val error: CommentsError?
)
