package app.collection

import app.model.ChapterId
import app.sync.SyncNamespace
import app.sync.namespace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun SyncManager.launchKeyBatches(keys: Set<ChapterId>) {
    for (chapterId in keys) {
        val objectKey = chapterId.value
        // The collection's row goes (its items with it), then its remove is recorded for sync.
        val task: suspend CoroutineScope.() -> Unit = {
            database.collectionQueries.deleteCollection(objectKey).await()
            syncClient.namespace(SyncNamespace.COLLECTIONS).deleteRecord(objectKey)
        }
        // withContext suspends until each task returns, so keys run one at a time.
        withContext(scope, task)
    }
}
