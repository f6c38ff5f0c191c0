/*
 * EPISODE has ordinal 0 and CHAPTER ordinal 1, matching the stated order.
 */
package app.model

/**
 * How a story's segments are published: as episodes (video) or as chapters (pages). Same order
 * as the server's ItemType.
 */
enum class SegmentType {
    EPISODE,
    CHAPTER,
}
