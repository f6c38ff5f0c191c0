/*
 * Adds an item to a collection locally and, only when the insert reports a new row, updates the
 * collection's updated time and puts the item record in the collection-items sync namespace.
 */
package app.collection

import app.proto.CollectionItem
import app.sync.SyncNamespace
import app.sync.namespace

internal suspend fun SyncManager.insertCollectionItem(collectionId: String, itemId: String) {
        val addedAt = System.currentTimeMillis()
        // The key joins both ids with a slash, so collection "c1" and item "i9" give "c1/i9". The
        // same key names both the row and the sync record.
        val objectKey = "$collectionId/$itemId"
        val insertResult = database.collectionQueries.insertItem(objectKey, itemId, collectionId, addedAt)
        // Only sync when the row was actually inserted
        if ((insertResult.await() as Number).toLong() > 0L) {
            database.collectionQueries.updateUpdatedAt(addedAt, collectionId).await()
            val collectionItem = CollectionItem.newBuilder()
                .setCollectionId(collectionId)
                .setItemId(itemId)
                .setAddedAt(addedAt)
                .build()
            syncClient.namespace(SyncNamespace.COLLECTION_ITEMS).putRecord(objectKey, collectionItem)
        }
    }
