/*
 * One thread: a top-level comment, its loaded replies, a reply count starting from repliedCount,
 * the next page token and a loading flag.
 */
package app.comments.ui

import app.model.Comment
import app.model.PageToken

data class CommentEntry(
    val comment: Comment,
    val replies: List<Comment> = emptyList(),
    val repliesToLoad: Long = comment.repliedCount,
    val nextPage: PageToken? = null,
    val isLoadingReplies: Boolean = false,
)
