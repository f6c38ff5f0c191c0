package app.collection

import app.model.ChapterId
import app.segment.CollectionItemBinder

internal suspend fun SyncManager.runStorySync(keys: Set<ChapterId>) {
    val startedAt = System.currentTimeMillis()
    database.transaction {
        CollectionItemBinder(2, startedAt, keys, this@runStorySync).invoke(null)
    }
    // The pull starts only after runTransaction returns, and it prefetches the same keys the
    // transaction received.
    syncClient.pullRemote { collector ->
        collector.prefetchKeys(this@runStorySync, keys)
    }
}

/**
 * This follows the same flow as runStorySync, but no start timestamp is passed to the transaction.
 */
internal suspend fun SyncManager.runStorySyncUntimed(keys: Set<ChapterId>) {
    // Unpinning: every collection's pinned_at goes back to 0.
    database.transaction {
        keys.forEach { database.collectionQueries.updatePinnedAt(0L, it.value) }
    }
    syncClient.pullRemote { collector ->
        collector.prefetchKeys(this@runStorySyncUntimed, keys)
    }
}
