/*
 * Fetches a story and its segments from NetworkClient and converts them to app models, passing
 * failures through unchanged. getSegments builds one Chapter per response item, and fetchItems is
 * only another name for it.
 */
package app.collection

import app.config.ItemType
import app.model.Chapter
import app.model.ChapterNumber
import app.model.Result
import app.model.Segment
import app.model.SegmentType
import app.model.Story
import app.net.NetworkClient
import kotlin.time.Instant

/** A story's segments (chapters or episodes) in the server's order, with their kind. */
class SegmentList(
    val type: SegmentType,
    val items: List<Segment>,
)

/** A story and its segment list from the API server (GET /api/v3/story, /api/v3/segments). */
class StoryRepository(
    private val network: NetworkClient,
) {
    suspend fun getStory(storyId: String): Result<Story> =
        when (val result = network.getStory(storyId)) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(result.value.toCollection())
        }

    /**
     * Each segment's key is the story id and its number; a segment's view count is held in
     * [Chapter.position] (the story's view count is their sum).
     */
    suspend fun getSegments(storyId: String): Result<SegmentList> =
        when (val result = network.getSegments(storyId)) {
            is Result.Failure -> result
            is Result.Success -> {
                // Any response type other than EPISODE becomes CHAPTER.
                val type = if (result.value.type == ItemType.EPISODE) SegmentType.EPISODE else SegmentType.CHAPTER
                val items = result.value.itemsList.map {
                    // Instant.parse throws on a pubDate that isn't ISO-8601, which ends the whole
                    // call instead of skipping that item.
                    Chapter(ChapterNumber(storyId, it.number), it.title, it.viewCount, Instant.parse(it.pubDate))
                }
                Result.Success(SegmentList(type, items))
            }
        }

    suspend fun fetchItems(storyId: String): Result<SegmentList> = getSegments(storyId)
}
