package app.model

/**
 * The report reason chosen, by the id of its [CommentReportOption].
 */
data class CommentReportReason(
    val id: String,
)
