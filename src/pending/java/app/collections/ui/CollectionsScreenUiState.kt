package app.collections.ui

import app.model.BulkItem
import app.model.Collection2

/**
 * bulkItems is emptied whenever setBulkMode(false) runs.
 */
data class CollectionsScreenUiState(
    val isLoading: Boolean,
    val collections: List<Collection2>,
    val bulkAction: Boolean,
    val bulkItems: Set<BulkItem>
)
