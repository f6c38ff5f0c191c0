/*
 * Fetches a chapter through NetworkClient and reshapes the response into a PagedList; failures
 * pass through unchanged.
 */
package app.chapters

import app.model.Page
import app.model.PagedList
import app.model.Result
import app.model.SegmentKey
import app.net.NetworkClient

class ChapterRepository(
    private val network: NetworkClient
) {
    /**
     * The pages keep the server's order; the headers are the ones the page images must be
     * requested with.
     */
    suspend fun fetchChapterPages(segmentKey: SegmentKey): Result<PagedList> {
        // Each page keeps only its image URL, and the header map is carried across whole; an empty
        // page list gives an empty PagedList, not a failure.
        return when (val result = network.getChapter(segmentKey)) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(
                PagedList(
                    title = result.value.title,
                    number = result.value.number,
                    pages = result.value.pagesList.map { Page(it.imageUrl) },
                    headers = result.value.headersMap,
                )
            )
        }
    }
}
