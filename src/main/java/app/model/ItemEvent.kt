package app.model

/**
 * A click on the list item at [index].
 */
data class ItemEvent(
    val index: Int,
)
