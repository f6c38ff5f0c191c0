package app.collection

import app.merge.NamespaceSyncer
import app.model.ChapterId
import app.sync.PendingOpCollector

/**
 * A fresh syncer is built for every key, and records are queued in the set's iteration order.
 */
internal suspend fun PendingOpCollector.prefetchKeys(syncManager: SyncManager, keys: Set<ChapterId>) {
    for (chapterId in keys) {
        val objectKey = chapterId.value
        val syncer: NamespaceSyncer = chapterSyncer(syncManager.syncClient)
        val chapter = syncManager.database.collectionQueries.selectItem(objectKey, KeyedRowMapper(objectKey, 1)).c()
        val record = syncer.encodeRecord(chapter, objectKey)
        enqueue(record)
    }
}
