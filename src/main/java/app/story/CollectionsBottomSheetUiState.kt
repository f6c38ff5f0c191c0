/*
 * Holds a loading flag, the listed collections and the ids selected among them.
 */
package app.story

import app.model.Collection2
import app.model.CollectionId

data class CollectionsBottomSheetUiState(
    val isLoading: Boolean = false,
    val collections: List<Collection2> = emptyList(),
    val selectedIds: List<CollectionId> = emptyList()
)
