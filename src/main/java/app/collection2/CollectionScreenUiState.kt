/*
 * Holds what the collection screen shows: loading flag, load error, the collection and its ordered
 * stories.
 */
package app.collection2

import app.model.CommentsError
import app.model.Collection2
import app.model.Story

data class CollectionScreenUiState(
    val isLoading: Boolean = false,
    val error: CommentsError? = null,
    val collection: Collection2? = null,
    val collectionItems: List<Story> = listOf(),
)
