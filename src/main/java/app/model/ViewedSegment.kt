/*
 * Records how far one segment, keyed by ChapterNumber, was viewed and when it was last viewed.
 */
package app.model

import kotlin.time.Instant

data class ViewedSegment(
    val segmentId: ChapterNumber,
    val progress: Progress,
    val lastViewedAt: Instant
)
