/*
 * Renames a collection in the local database with a fresh timestamp, then reads the row back and
 * uploads it through collection sync.
 */
package app.collection

import app.sync.collections.collectionSync

/**
 * Writes the rename locally first, then uploads the row as stored. executeAsOne throws if no
 * collection has this id.
 */
internal suspend fun SyncManager.renameCollectionBody(
    collectionId: String,
    title: String,
) {
    // Wall-clock milliseconds, so the updated_at order follows the device clock.
    val timestamp = System.currentTimeMillis()
    database.collectionQueries.renameCollection(
        title = title,
        updated_at = timestamp,
        id = collectionId,
    )

    val collectionSync = syncClient.collectionSync()
    // Read back after the update so the upload carries the new title and updated_at.
    val collection =
        database.collectionQueries.selectById(collectionId).executeAsOne()
    collectionSync.upload(collectionId, collection)
}
