package app.story

import app.model.CommentsError
import app.model.Segment
import app.model.SegmentNo
import app.model.Story
import app.model.ViewedSegmentProgress

/**
 * isLoading starts true so the first emission shows loading before fetch begins.
 */
data class UiState(
    val isLoading: Boolean = true,
    val story: Story? = null,
    val inCollection: Boolean = false,
    val segments: List<Segment> = emptyList(),
    val error: CommentsError? = null,
    val viewedSegments: Map<SegmentNo, ViewedSegmentProgress> = emptyMap(),
    val lastViewedSegmentId: SegmentNo? = null,
    val subscribeState: SubscribeState = SubscribeState(false, false)
)
