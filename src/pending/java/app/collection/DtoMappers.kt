package app.collection

import app.config.ArtCategory
import app.config.Series
import app.model.MenuState
import app.model.RelatedStory
import app.model.Story
import app.model.Tag
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

fun Series.Tag.toTag(): Tag =
    Tag(id = id, label = label)

/**
 * Instant.parse throws on a premiereDate that is not an ISO-8601 instant, which aborts the whole
 * mapping.
 */
@OptIn(ExperimentalTime::class)
fun Series.toCollection(): Story =
    Story(
        id = this.id,
        title = this.title,
        cover_url = this.coverUrl,
        share_url = this.shareUrl,
        alt_titles_joined =
            if (this.altTitlesCount > 0) {
                // An empty list maps to null, not to an empty list.
                this.altTitlesList
            } else {
                null
            },
        description =
            if (this.hasDescription()) this.description.takeIf { !it.isBlank() } else null,
        premiere_date = Instant.parse(this.premiereDate),
        art_style = this.artStyle.toTag(),
        release_type =
            this.releaseType
                .takeIf { hasReleaseType() }
                ?.toTag(),
        publication_status = this.pubStatus.toTag(),
        target_demographic =
            this.targetDemographic
                .takeIf { hasTargetDemographic() }
                ?.toTag(),
        content_tags_joined =
            if (this.contentTagsCount > 0) {
                // An empty list maps to null, not to an empty list.
                this.contentTagsList.map { it.toTag() }
            } else {
                null
            },
        is_ongoing = this.isOngoing,
        is_sensitive_content = this.isSensitiveContent,
        is_adult_only = this.isAdultOnly,
        unit_type =
            when (this.artCategory) {
                ArtCategory.EPISODIC -> MenuState.EPISODE
                // An unrecognized category falls back to CHAPTER.
                ArtCategory.UNRECOGNIZED,
                ArtCategory.CHAPTERED,
                -> MenuState.CHAPTER
            },
        added_at = 0L,
        next_update_date =
            this.nextUpdateDate
                ?.takeIf { hasNextUpdateDate() }
                ?.let { Instant.parse(it) },
        related_stories_joined =
            this.relatedStoriesList.map {
                // Unlike the other lists, an empty list stays empty rather than null. A missing
                // label becomes null.
                RelatedStory(
                    id = it.id,
                    title = it.title,
                    label = it.takeIf { it.hasLabel() }?.label,
                )
            },
    )
