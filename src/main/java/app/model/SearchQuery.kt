/*
 * Bundles a search term, an optional sort, a direction flag and an untyped filter map.
 */
package app.model

data class SearchQuery(
    val term: String,
    val sort: SortOption?,
    val sortAscending: Boolean,
    val filters: Map<String, Any>
)
