package app.model

/**
 * One page of search results; a null nextCursor marks the last page.
 */
data class SearchPage(
    val items: List<Story>,
    val nextCursor: String?,
)
