/*
 * Fetches the For You blocks through the network client and converts each server block into a list
 * item for the UI. A failed result passes through unchanged, since a Failure fits any Result.
 */
package app.foryou

import app.collection.toCollection
import app.config.BlockCase
import app.model.Banner
import app.model.ListItem
import app.model.Result
import app.model.Story
import app.net.NetworkClient

/** A titled row of stories in the For You feed. */
data class ForYouCollection(
    val title: String,
    val stories: List<Story>,
) : ListItem

/** The For You feed from the API server (GET /api/v3/for-you). */
class ForYouRepository(
    private val network: NetworkClient,
) {
    /** The feed's blocks in the server's order: a story banner or a collection of stories. */
    suspend fun getForYou(): Result<List<ListItem>> =
        when (val result = network.getForYou()) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(
                result.value.itemsList.mapNotNull { block ->
                    when (block.valueCase) {
                        // A banner holds a single story, converted by the same toCollection as the
                        // stories of a collection.
                        BlockCase.BANNER -> Banner(block.banner.toCollection())
                        // For example, the blocks BANNER, an unknown kind and COLLECTION become a
                        // Banner and a ForYouCollection, in that order. An empty collection still
                        // becomes a row, with no stories.
                        BlockCase.COLLECTION ->
                            ForYouCollection(block.collection.title, block.collection.storiesList.map { it.toCollection() })
                        // A block of a kind this app doesn't know is left out.
                        else -> null
                    }
                },
            )
        }
}
