package app.model

/**
 * One video source of an episode, as offered in the source sheet.
 */
data class SheetEntry(
    val alias: String,
    val videoUrl: String,
    val referer: String,
)
