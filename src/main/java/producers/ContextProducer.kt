/*
 * Builds context-bound objects on demand: each call makes a new one for the kind fixed at
 * construction, and callers cast the Any result to the type their kind yields.
 */
package producers

import android.content.Context
import androidx.datastore.dataStoreFile
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import okio.Path.Companion.toOkioPath

/**
 * The graph's context-bound producers, chosen by [kind]: 0 and 1 the files of the two
 * DataStores (user preferences, cached client config), 2 the image loader's memory cache and 3
 * its disk cache.
 */
class ContextProducer(private val context: Context, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> context.dataStoreFile("user_preferences.json")
        1 -> context.dataStoreFile("client_config.pb")
        // a quarter of the app's memory, as Coil's default
        2 -> MemoryCache.Builder().maxSizePercent(context).build()
        // Images are cached on disk under cacheDir/image_cache, a directory the system may clear
        // when storage runs low.
        3 -> DiskCache.Builder().directory(context.cacheDir.resolve("image_cache").toOkioPath()).build()
        else -> throw AssertionError(kind)
    }
}
