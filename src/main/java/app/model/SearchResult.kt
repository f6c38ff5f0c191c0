/*
 * Holds untyped items and an optional next-page token string, compared by value.
 */
package app.model

data class SearchResult(
    val items: List<Any>,
    val nextPageToken: String?
)
