/*
 * Holds the new-collection dialog's typed title and nullable save status.
 */
package app.collections.ui

data class NewCollectionUiState(
    val title:   String  = "",
    val status: Status? = null,
)
