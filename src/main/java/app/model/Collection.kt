package app.model

/**
 * A collection as its list row shows it.
 */
data class Collection(
    val id: CollectionId,
    val title: String,
    val storyCount: Int,
    val pinned: Boolean,
)
