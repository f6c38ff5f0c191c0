/*
 * Holds a titled collection with its pin state and creation and update instants.
 */
package app.model

import kotlin.time.Instant

data class Collection2(
    val id: CollectionId,
    val title: String,
    val isPinned: Boolean,
    val createdAt: Instant,
    val updatedAt: Instant,
) {
    /**
     * Labels the output Collection rather than Collection2, and keeps the data class field order.
     */
    override fun toString(): String =
        "Collection(id=$id, title=$title, isPinned=$isPinned, createdAt=$createdAt, updatedAt=$updatedAt)"
}
