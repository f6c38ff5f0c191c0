/*
 * The replies row under a thread, with count, next page and loading state, keyed per parent.
 */
package app.comments.ui

import app.model.CommentId
import app.model.PageToken

data class RepliesPlaceholder(
    val parentId: CommentId,
    val repliesToLoad: Long,
    val nextPage: PageToken?,
    val isLoading: Boolean,
) : CommentListItem {
    override val key: Any = "replies_placeholder:$parentId"
}
