package app.comments.ui

/**
 * A row of the flat comments list: a comment ([Item]) or the replies row under a thread
 * ([RepliesPlaceholder]).
 */
sealed interface CommentListItem {
    /** Stable lazy-list key of the row. */
    val key: Any
}
