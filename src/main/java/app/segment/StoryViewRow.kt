/*
 * Holds one ViewedSegment row read by story id; toString labels it with the statement name and the
 * SQL column names.
 */
package app.segment

data class StoryViewRow(
    val storyId: String,
    val segmentId: String,
    val lastViewedAt: Long,
    val progress: Double
) {
    override fun toString(): String {
        return "Select_by_story_id(story_id=" + this.storyId +
            ", segment_id=" + this.segmentId +
            ", last_viewed_at=" + this.lastViewedAt +
            ", progress=" + this.progress +
            ")"
    }
}
