/*
 * Set to SENT by the options view model once reporting succeeds.
 */
package app.comments.ui

/** Where a comment report stands once it has been sent. */
enum class ReportStatus {
    SENT,
}
