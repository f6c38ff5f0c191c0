/*
 * Sort choice made of an id and a label, printed as Sort(id, label).
 */
package app.model

data class SortOption(
    val id: Int,
    val label: String
) {
    override fun toString(): String = "Sort(id=$id, label=$label)"
}
