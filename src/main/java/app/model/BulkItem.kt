package app.model

/**
 * A collection selected in bulk mode.
 */
data class BulkItem(
    val id: CollectionId,
)
