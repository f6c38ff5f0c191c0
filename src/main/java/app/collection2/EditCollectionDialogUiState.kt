/*
 * Holds the edit dialog's title text and its save status, which is null until a save starts.
 */
package app.collection2

data class EditCollectionDialogUiState(
    val title: String = "",
    val status: CollectionStatus? = null
)
