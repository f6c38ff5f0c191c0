/*
 * A comment list row keyed by its comment id, flagged while posting.
 */
package app.comments.ui

import app.model.Comment

data class Item(
    val comment: Comment,
    val isPosting: Boolean = false,
) : CommentListItem {
    override val key: Any = comment.id
}
