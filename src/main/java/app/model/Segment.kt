/*
 * These aliases add no types: Segment is Chapter, and SegmentNo and SegmentKey are both
 * ChapterNumber.
 */
package app.model

/** A story's segment (chapter or episode) row, under the names the story screen uses. */
typealias Segment = Chapter

typealias SegmentNo = ChapterNumber

typealias SegmentKey = ChapterNumber
