/*
 * Pairs a StoryId with a title and an optional label, compared by value.
 */
package app.model

data class RelatedStory(
    val id: StoryId,
    val title: String,
    val label: String?
)
