/*
 * Lets the story screen use its own field names through read-only extension getters. Each getter
 * reads a Story or Chapter property every time it is called and keeps no state.
 */
package app.story

import app.model.Chapter
import app.model.Story
import app.model.Tag
import kotlin.time.Instant
import model.StoryLink

// The story and chapter fields the story screen reads, joined to the model fields that hold them.

val Story.createdAt: Instant get() = premiere

/**
 * author reads artStyle as it stands; a change to the model property's meaning changes what the
 * screen shows here.
 */
val Story.author: Tag get() = artStyle

/**
 * translator is null whenever releaseType is null.
 */
val Story.translator: Tag? get() = releaseType

val Story.status: Tag get() = pubStatus

/**
 * genres is null when altTitles is null, not an empty list.
 */
val Story.genres: List<String>? get() = altTitles

/** Related stories, each a story:// link that opens it in the app. */
val Story.links: List<StoryLink>
    get() = relatedStories.map { StoryLink(url = "story://${it.id.value}", title = it.title, note = it.label) }

/** Ongoing stories get new chapters, so they offer the subscribe button. */
val Story.showSubscribe: Boolean get() = isOngoing

/**
 * Copies isSensitiveContent on every read.
 */
val Story.requiresConfirmation: Boolean get() = isSensitiveContent

/** The chapter's number within its story, the segment id of its route. */
val Chapter.id: String get() = chapterRef?.number.orEmpty()
