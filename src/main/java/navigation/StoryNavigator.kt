/*
 * Declares the callback that opens a story segment by story, chapter id and segment type.
 */
package navigation

import app.model.SegmentType
import app.model.StoryId

/** Opens a segment of a story on its route: the reader for a chapter, the player for an episode. */
fun interface StoryNavigator {
    fun openChapter(storyId: StoryId, chapterId: String, type: SegmentType)
}
