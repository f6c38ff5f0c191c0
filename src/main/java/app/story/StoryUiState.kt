/*
 * Immutable snapshot of the story screen: the loaded story and segments, a load error, per-segment
 * reading progress, and collection and subscription status. It starts in the loading state with
 * nothing loaded.
 */
package app.story

import app.model.CommentsError
import app.model.Segment
import app.model.SegmentNo
import app.model.Story
import app.model.ViewedSegmentProgress
import model.StoryButtonType

data class StoryUiState(
    val isLoading: Boolean = true,
    val story: Story? = null,
    val inCollection: Boolean = false,
    val segments: List<Segment> = emptyList(),
    val error: CommentsError? = null,
    val viewedSegments: Map<SegmentNo, ViewedSegmentProgress> = emptyMap(),
    val lastViewedSegmentId: SegmentNo? = null,
    val subscribeState: SubscribeState = SubscribeState(false, false)
) {
    // The names the story screen reads, over the fields above that hold them.
    val chapters: List<Segment> get() = segments
    val readingProgress: Map<SegmentNo, ViewedSegmentProgress> get() = viewedSegments
    val isBookmarked: Boolean get() = inCollection
    /**
     * Null whenever no story is loaded yet, so callers must handle a missing button type.
     */
    val buttonType: StoryButtonType? get() = story?.segmentType
}
