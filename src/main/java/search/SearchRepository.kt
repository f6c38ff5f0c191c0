/*
 * Turns NetworkClient search responses into app models. getSearchOptions maps the filter and sort
 * lists, and search builds a SearchQuery2 request from the query and cursor, then maps the result
 * page and its next-page token. Failures pass through, reshaped only to fit Outcome.
 */
package search

import app.collection.toCollection
import app.config.SearchQuery2
import app.model.CommentsError
import app.model.ErrorKind
import app.model.Id
import app.model.Option
import app.model.Outcome
import app.model.Result
import app.model.SearchOptions
import app.model.SearchPage
import app.model.SearchQuery
import app.model.SortOption
import app.net.NetworkClient

/** Search on the API server: the options for a term, and a page of results for a query. */
class SearchRepository(
    private val network: NetworkClient,
) {
    /** What a term's results can be narrowed by (filters, with match counts) and sorted by. */
    suspend fun getSearchOptions(term: String): Result<SearchOptions> =
        when (val result = network.getSearchOptions(term)) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(
                SearchOptions(
                    filters = result.value.filtersList.map { filter ->
                        SearchOptions.Filter(
                            label = filter.label,
                            options = filter.optionsList.map { Option(Id(it.id), it.label, it.matchCount) },
                        )
                    },
                    sorts = result.value.sortsList.map { SortOption(it.id, it.label) },
                ),
            )
        }

    /**
     * A page of the stories matching the query: its term, the options chosen in its filters, and
     * its sort (server order when none); [cursor] asks for the page after the one it ended.
     */
    suspend fun search(query: SearchQuery, cursor: String?): Outcome<SearchPage> {
        // Only filter values that are Options add their id; mapNotNull skips a value of any other
        // type.
        val request = SearchQuery2.newBuilder()
            .setTerm(query.term)
            .addAllFilterIds(query.filters.values.mapNotNull { (it as? Option)?.id?.value })
        // A local val lets the null check smart-cast; sortAscending goes out only with a sort,
        // because without one the server's order applies.
        val sort = query.sort
        if (sort != null) {
            request.setSortId(sort.id).setSortAscending(query.sortAscending)
        }
        // afterId asks for the page that follows the one this cursor ended; null fetches the first
        // page.
        if (cursor != null) {
            request.setAfterId(cursor)
        }
        // A failure that does not carry a CommentsError becomes ErrorKind.UNEXPECTED; nextCursor
        // is null when the response has no page token, which marks the last page.
        return when (val result = network.search(request.build())) {
            is Result.Failure -> Outcome.Failure(result.value as? CommentsError ?: ErrorKind.UNEXPECTED)
            is Result.Success -> Outcome.Success(
                SearchPage(
                    items = result.value.itemsList.map { it.toCollection() },
                    nextCursor = result.value.takeIf { it.hasNextPageToken() }?.nextPageToken,
                ),
            )
        }
    }
}
