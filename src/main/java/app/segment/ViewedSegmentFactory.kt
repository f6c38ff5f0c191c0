/*
 * Builds a StorySegmentViewRow from four values taken in the order story_id, segment_id,
 * last_viewed_at, progress.
 */
package app.segment

public object ViewedSegmentFactory : (String, String, Long, Double) -> StorySegmentViewRow {
  public override operator fun invoke(
    storyId: String,
    segmentId: String,
    lastViewedAt: Long,
    progress: Double,
  ): StorySegmentViewRow = StorySegmentViewRow (
    storyId = storyId,
    segmentId = segmentId,
    lastViewedAt = lastViewedAt,
    progress = progress,
  )
}
