/*
 * Deletes a collection item by its collection/item key and mirrors the deletion to sync only when
 * a row was removed.
 */
package app.collection

import app.sync.SyncNamespace
import app.sync.namespace

/** Takes a story out of a collection: the row, then its synced record, under the same key. */
internal suspend fun SyncManager.removeCollectionItem(collectionId: String, itemId: String) {
    // Example: collection c1 and item s9 give the key c1/s9, used for both the row and the synced
    // record.
    val objectKey = "$collectionId/$itemId"
    val deleted = database.collectionQueries.deleteByObjectKey(objectKey).await()
    // Only sync when a row was actually removed
    if (deleted > 0L) {
        syncClient.namespace(SyncNamespace.COLLECTION_ITEMS).deleteRecord(objectKey)
    }
}
