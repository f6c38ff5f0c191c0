/*
 * Holds one comment: author, optional mention and parent id, text, post time, flags and counts.
 */
package app.model

import kotlin.time.Instant

data class Comment(
    val id: CommentId,
    val author: Author,
    val mention: Mention?,
    val parentId: CommentId?,
    val text: String,
    val postedAt: Instant,
    val isLiked: Boolean,
    val isPinned: Boolean,
    val reactedCount: Long,
    val repliedCount: Long
)
