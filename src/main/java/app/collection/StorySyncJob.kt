/*
 * Both entry points change the given collections inside one database transaction, then pull remote
 * state and prefetch each key into the pull's collector. The timed variant passes the start time
 * to CollectionItemBinder, and the other variant unpins.
 */
package app.collection

import app.model.ChapterId
import app.segment.CollectionItemBinder

internal suspend fun SyncManager.runStorySync(keys: Set<ChapterId>) {
    val startedAt = System.currentTimeMillis()
    database.transaction {
        CollectionItemBinder(2, startedAt, keys, this@runStorySync)(this)
    }
    // This runs only after the transaction block has returned.
    syncClient.pullRemote { collector ->
        collector.prefetchKeys(this@runStorySync, keys)
    }
}

internal suspend fun SyncManager.runStorySyncUntimed(keys: Set<ChapterId>) {
    database.transaction {
        // Unpins: a pinned_at of 0 sorts the collections back among the unpinned ones.
        keys.forEach { database.collectionQueries.updatePinnedAt(0L, it.value) }
    }
    syncClient.pullRemote { collector ->
        collector.prefetchKeys(this@runStorySyncUntimed, keys)
    }
}
