package app.collection

import app.sync.collections.RemoteStores
import app.sync.collections.RemoteTitleEntries

object SuspendWorkLambda {

    // Stores the entry locally first, then writes the same entry to the remote store.
    suspend fun addTitle(syncManager: SyncManager, id: String, title: String, timestamp: Long) {
        // Both entries use the trimmed title, a count of 0, and timestamp for both times. A failed
        // local insert skips the remote put.
        syncManager.database.collectionQueries
            .upsertCollection(title.trim(), 0L, timestamp, timestamp, id)
            .await()
        val remoteTitles = RemoteStores.titles(syncManager.syncClient)
        remoteTitles.putRecord(id, RemoteTitleEntries.create(id, 0L, timestamp, timestamp, title.trim()))
    }
}
