/*
 * Holds one ViewedSegment progress row for a story and segment; toString prints it under the
 * statement's name with the SQL column names.
 */
package app.segment

data class StorySegmentViewRow(
    val storyId: String,
    val segmentId: String,
    val lastViewedAt: Long,
    val progress: Double
) {
    override fun toString(): String {
        return "Select_by_story_and_segment_id(story_id=" + this.storyId +
            ", segment_id=" + this.segmentId +
            ", last_viewed_at=" + this.lastViewedAt +
            ", progress=" + this.progress +
            ")"
    }
}
