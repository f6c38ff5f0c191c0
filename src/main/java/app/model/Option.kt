/*
 * Holds a selectable entry's id, display label and match count, compared by value.
 */
package app.model

data class Option(
    val id: Id,
    val label: String,
    val matchCount: Int
)
