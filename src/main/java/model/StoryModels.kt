/*
 * Gives the story screen its names for shared models: aliases for the segment type and the tag, a
 * name view of a tag's label, and the data of a link row.
 */
package model

import app.model.SegmentType
import app.model.Tag

/** The floating button's kind on the story screen: the story's content type. */
typealias StoryButtonType = SegmentType

/** A story tag as the story screen shows it (its [name] is the tag's label). */
typealias StoryTag = Tag

val Tag.name: String get() = label

/**
 * A link under a story's description: [url] opens through the LinkNavigator, [title] is the
 * link text and [note] an optional remark after it.
 */
data class StoryLink(
    val url: String,
    val title: String,
    val note: String?,
)
