/*
 * Carries only a story's id, as a plain String rather than a StoryId.
 */
package app.model

data class StoryItem(
    val id: String,
)
