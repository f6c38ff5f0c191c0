/*
 * For each chapter key, loads its row through the collection queries, encodes it with the titles
 * syncer under that key and enqueues the result on this collector.
 */
package app.collection

import app.merge.NamespaceSyncer
import app.model.ChapterId
import app.continuation.PendingOpCollector
import app.sync.collections.RemoteStores

internal suspend fun PendingOpCollector.prefetchKeys(syncManager: SyncManager, keys: Set<ChapterId>) {
    for (chapterId in keys) {
        val objectKey = chapterId.value
        val syncer: NamespaceSyncer = RemoteStores.titles(syncManager.syncClient)
        // executeAsOne throws unless exactly one row matches.
        val chapter = syncManager.database.collectionQueries.selectById(objectKey, TitleTimeFormatter(objectKey, 1)).executeAsOne()
        val record = syncer.encodeRecord(chapter, objectKey)
        enqueue(record)
    }
}
