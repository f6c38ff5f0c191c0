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
) {
    /**
     * The flat rows regrouped per thread, as the comments screen lists them: each top-level
     * comment with the replies that follow it and its replies row (count, next page, loading).
     */
    val threads: List<CommentEntry>
        get() = buildList {
            for (item in comments) {
                when (item) {
                    is Item ->
                        if (item.comment.parentId == null) {
                            add(CommentEntry(item.comment, repliesToLoad = 0))
                        } else {
                            set(lastIndex, last().let { it.copy(replies = it.replies + item.comment) })
                        }
                    is RepliesPlaceholder ->
                        set(lastIndex, last().copy(
                            repliesToLoad = item.repliesToLoad,
                            nextPage = item.nextPage,
                            isLoadingReplies = item.isLoading,
                        ))
                }
            }
        }
}
