/*
 * Plain class rather than data class, so it compares by reference; chapterRef may be null.
 */
package app.model

import kotlin.time.Instant

class Chapter(
    val chapterRef: ChapterNumber?,
    val title: String,
    val position: Long,
    val publishDate: Instant
)
