/*
 * Groups filters and sorts; each nested Filter is a label over its selectable options.
 */
package app.model

/**
 * What a search can be narrowed and ordered by.
 */
data class SearchOptions(
    val filters: List<Filter>,
    val sorts: List<SortOption>,
) {
    data class Filter(
        val label: String,
        val options: List<Option>,
    )
}
