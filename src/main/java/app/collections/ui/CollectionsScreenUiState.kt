/*
 * Immutable snapshot of the collections screen, with views derived from its bulk selection.
 */
package app.collections.ui

import app.model.BulkItem
import app.model.Collection
import app.model.CollectionId

data class CollectionsScreenUiState(
    val isLoading: Boolean,
    val collections: List<Collection>,
    val bulkAction: Boolean,
    val bulkItems: Set<BulkItem>
) {
    val isBulkMode: Boolean get() = bulkAction

    /**
     * Builds a new HashSet of ids on every read.
     */
    val selected: Set<CollectionId> get() = bulkItems.mapTo(HashSet()) { it.id }
}
