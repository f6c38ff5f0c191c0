/*
 * Builds a StoryViewRow from four values taken in the order story_id, segment_id, last_viewed_at,
 * progress.
 */
package app.segment

public object ViewedSegmentRowFactory : (String, String, Long, Double) -> StoryViewRow {
  public override operator fun invoke(
    storyId: String,
    segmentId: String,
    lastViewedAt: Long,
    progress: Double,
  ): StoryViewRow = StoryViewRow (
    storyId = storyId,
    segmentId = segmentId,
    lastViewedAt = lastViewedAt,
    progress = progress,
  )
}
