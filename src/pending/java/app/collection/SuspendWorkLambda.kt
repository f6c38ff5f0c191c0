package app.collection

import android.support.v4.media.session.RemoteTitleEntries
import app.remote.RemoteStores

object SuspendWorkLambda {

    // Stores the entry locally first, then writes the same entry to the remote store.
    suspend fun addTitle(syncManager: SyncManager, id: String, title: String, timestamp: Long) {
        // Both entries use the trimmed title, a count of 0, and timestamp for both times. A failed
        // local insert skips the remote put.
        syncManager.database.titleQueries
            .insertTitle(title.trim(), 0L, timestamp, timestamp, id)
            .await()
        val remoteTitles = RemoteStores.titles(syncManager.remoteStore)
        remoteTitles.put(id, RemoteTitleEntries.create(id, 0L, timestamp, timestamp, title.trim()))
    }
}
