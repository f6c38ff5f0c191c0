package app.collection

import app.model.ChapterId
import common.ChapterKeysTransaction

internal suspend fun SyncManager.runStorySync(keys: Set<ChapterId>) {
    val startedAt = System.currentTimeMillis()
    ResourceDrawables.runTransaction(
        database,
        CollectionItemBinder(2, startedAt, keys, this),
    )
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
    ResourceDrawables.runTransaction(
        database,
        ChapterKeysTransaction(7, keys, this),
    )
    syncClient.pullRemote { collector ->
        collector.prefetchKeys(this@runStorySyncUntimed, keys)
    }
}
