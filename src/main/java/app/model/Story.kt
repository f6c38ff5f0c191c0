/*
 * Describes one story with its id, texts, tags, content flags, view count and Instant timings,
 * compared by value.
 */
package app.model

import kotlin.time.Instant

/**
 * altTitles and tags may be null, but relatedStories is always a non-null list that may be empty.
 */
data class Story(
    val id: StoryId,
    val title: String,
    val coverUrl: String,
    val altTitles: List<String>?,
    val description: String?,
    val premiere: Instant,
    val artStyle: Tag,
    val releaseType: Tag?,
    val pubStatus: Tag,
    val targetDemographic: Tag?,
    val tags: List<Tag>?,
    val isSensitiveContent: Boolean,
    val isAdultOnly: Boolean,
    val segmentType: SegmentType,
    val viewCount: Long,
    val relatedStories: List<RelatedStory>,
    val shareUrl: String,
    val nextUpdate: Instant?,
    val isOngoing: Boolean
)
