package app.model

/**
 * A chapter's pages, with the headers the page images must be requested with.
 */
data class PagedList(
    val title: String,
    val number: String,
    val pages: List<Page>,
    val headers: Map<String, String>,
)
