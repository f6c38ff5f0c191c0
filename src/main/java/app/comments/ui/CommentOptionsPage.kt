/*
 * Names the options sheet's pages, from the menu through the report to its confirmation.
 */
package app.comments.ui

/** The pages of a comment's options sheet, in the order they are shown. */
enum class CommentOptionsPage {
    MainMenu,
    Report,
    ReportSent,
}
