/*
 * Progress and ViewedSegmentProgress are other names for this same class, not separate types.
 */
package app.model

/**
 * How far a segment has been read or watched, from 0 to 1.
 */
data class ChapterProgress(
    @JvmField val value: Float,
)

typealias Progress = ChapterProgress

typealias ViewedSegmentProgress = ChapterProgress
