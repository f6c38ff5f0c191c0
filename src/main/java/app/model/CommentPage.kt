package app.model

/**
 * One page of comments; a null nextPageToken marks the last page.
 */
data class CommentPage(
    val nextPageToken: String?,
    val comments: List<Comment>,
)
