/*
 * Converts a Series message into the app's Story model, and turns each Series.Tag into a Tag whose
 * id is wrapped in Id. Optional fields are read through their has-checks, so absent values become
 * null instead of message defaults. Empty repeated lists also become null. Date strings are parsed
 * into Instants.
 */
package app.collection

import app.config.ArtCategory
import app.config.Series
import app.model.SegmentType
import app.model.RelatedStory
import app.model.Id
import app.model.Story
import app.model.StoryId
import app.model.Tag
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

fun Series.Tag.toTag(): Tag =
    Tag(id = Id(id), label = label)

/**
 * Instant.parse throws on a premiereDate string it cannot parse, so one bad record makes the whole
 * conversion fail.
 */
@OptIn(ExperimentalTime::class)
fun Series.toCollection(): Story =
    Story(
        id = StoryId(this.id),
        title = this.title,
        coverUrl = this.coverUrl,
        shareUrl = this.shareUrl,
        altTitles =
            if (this.altTitlesCount > 0) {
                this.altTitlesList
            } else {
                null
            },
        description =
            if (this.hasDescription()) this.description.takeIf { !it.isBlank() } else null,
        premiere = Instant.parse(this.premiereDate),
        artStyle = this.artStyle.toTag(),
        releaseType =
            this.releaseType
                .takeIf { hasReleaseType() }
                ?.toTag(),
        pubStatus = this.pubStatus.toTag(),
        targetDemographic =
            this.targetDemographic
                .takeIf { hasTargetDemographic() }
                ?.toTag(),
        tags =
            if (this.contentTagsCount > 0) {
                this.contentTagsList.map { it.toTag() }
            } else {
                null
            },
        isOngoing = this.isOngoing,
        isSensitiveContent = this.isSensitiveContent,
        isAdultOnly = this.isAdultOnly,
        segmentType =
            when (this.artCategory) {
                // Only AudiovisualWorks counts its segments as episodes. LiteraryWorks and any
                // unrecognized value fall back to chapters.
                ArtCategory.AudiovisualWorks -> SegmentType.EPISODE
                ArtCategory.UNRECOGNIZED,
                ArtCategory.LiteraryWorks,
                -> SegmentType.CHAPTER
            },
        viewCount = 0L,
        nextUpdate =
            this.nextUpdateDate
                .takeIf { hasNextUpdateDate() }
                ?.let { Instant.parse(it) },
        relatedStories =
            this.relatedStoriesList.map {
                // A related entry without a label gets a null label instead of the message
                // default.
                RelatedStory(
                    id = StoryId(it.id),
                    title = it.title,
                    label = it.takeIf { it.hasLabel() }?.label,
                )
            },
    )
