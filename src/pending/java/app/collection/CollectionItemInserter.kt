package app.collection

import app.proto.CollectionItem
import app.sync.SyncNamespace
import common.TableNotifier

internal suspend fun SyncManager.insertCollectionItem(collectionId: String, itemId: String) {
        // One timestamp goes to the row, the collection touch and the synced proto, so all three
        // agree.
        val addedAt = System.currentTimeMillis()
        val objectKey = ObjectKey.fromPath("$collectionId/$itemId")
        val repository = database.repository
        val insertResult = repository.a.g(
            667415591,
            "INSERT OR IGNORE INTO\n    CollectionItem\nVALUES\n    (?, ?, ?, ?)",
            CollectionItemInsertBinder(objectKey, itemId, collectionId, addedAt, 0)
        )
        repository.A(667415591, TableNotifier(29))
        // Only sync when the row was actually inserted
        if ((insertResult.await() as Number).toLong() > 0L) {
            database.collectionQueries.touchCollection(addedAt, collectionId).await()
            val collectionItem = CollectionItem.newBuilder()
                .setCollectionId(collectionId)
                .setItemId(itemId)
                .setAddedAt(addedAt)
                .build()
            syncClient.namespace(SyncNamespace.COLLECTION_ITEMS).put(objectKey, collectionItem)
        }
    }
