/*
 * Turns network stories into collection models and remembers them by id in a concurrent in-memory
 * map. fetchItem always calls the network and refreshes the cache. fetchItems answers from the
 * cache and requests only the missing ids. Network failures pass through unchanged and are never
 * cached.
 */
package app.collection

import app.model.Result
import app.model.Story
import app.model.StoryId
import app.net.NetworkClient
import io.github.oshai.kotlinlogging.KotlinLogging
import java.util.concurrent.ConcurrentHashMap

private val logger = KotlinLogging.logger {}

class CachedItemRepository(
    private val network: NetworkClient,
) {
    private val itemCache = ConcurrentHashMap<StoryId, Story>()

    suspend fun fetchItem(id: String): Result<Story> {
        return when (val result = network.getStory(id)) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(result.value.toCollection()).also {
                if (it is Result.Success) {
                    itemCache[it.value.id] = it.value
                }
            }
        }
    }

    suspend fun fetchItems(ids: ArrayList<StoryId>): Result<List<Story>> {
        val cachedItems = ids.mapNotNull { itemCache[it] }
        // Empty ids also match here, so an empty list returns without a network call.
        if (cachedItems.size == ids.size) {
            return Result.Success(cachedItems)
        }
        logger.debug { "Found ${cachedItems.size} cached stories" }
        // Only request the stories that are not cached yet
        val missKeys = ids.filter { !itemCache.containsKey(it) }
        return when (val result = network.getStoryList(ArrayList(missKeys))) {
            is Result.Failure -> result
            is Result.Success -> {
                val items = result.value.itemsList.map { it.toCollection() }
                items.forEach { itemCache[it.id] = it }
                // Cached stories come first and fetched ones follow, so ids [a, b, c] with only a
                // and c cached yield [A, C, B], not the requested order.
                Result.Success(cachedItems + items)
            }
        }
    }
}
