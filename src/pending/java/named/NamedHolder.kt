/*
 * Holds a name, a volatile cached entry and a lock object; session, callback and scope are
 * constructor parameters only, not fields.
 */
package named

import cache.CacheEntry
import coroutines.CoroutineScope
import functions.Callback2
import io.ktor.websocket.v_2

class NamedHolder(
    val name: String,
    session: v_2,
    callback: Callback2,
    scope: CoroutineScope
) {
    @Volatile
    var cachedValue: CacheEntry? = null

    val lock = Any()
}
