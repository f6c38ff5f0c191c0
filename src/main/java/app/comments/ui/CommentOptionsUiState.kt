/*
 * Options state: loading flag, error, report status and the report choices offered.
 */
package app.comments.ui

import app.model.CommentReportOption
import app.model.CommentsError

data class CommentOptionsUiState(
    val isLoading: Boolean,
    val error: CommentsError?,
    val reportStatus: ReportStatus?,
    val reportOptions: List<CommentReportOption>,
)
