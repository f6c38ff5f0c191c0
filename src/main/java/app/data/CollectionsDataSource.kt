/*
 * Each write turns plain string ids into the SyncManager's calls and key types. The object keeps
 * no state beyond the SyncManager.
 */
package app.data

import app.collection.SuspendWorkLambda
import app.collection.SyncManager
import app.collection.insertCollectionItem
import app.collection.launchKeyBatches
import app.collection.runStorySync
import app.collection.runStorySyncUntimed
import app.model.ChapterId
import app.model.CollectionId
import kotlinx.coroutines.CoroutineDispatcher
import java.util.UUID

/**
 * The writes of the user's collections, each written locally and recorded for sync by the
 * SyncManager. Callers switch to [dispatcher] before calling them (as CollectionsLoadCoroutine and
 * the collection dialogs do).
 */
class CollectionsDataSource(
    private val syncManager: SyncManager,
) {
    /**
     * A getter, so each read returns whatever syncManager.scope is at that moment.
     */
    val dispatcher: CoroutineDispatcher get() = syncManager.scope

    /** A new, unpinned collection; the story is put in it when one is given. */
    suspend fun createCollection(title: String, storyId: String?): CollectionId {
        // Ids are random UUID strings made on the device, so naming a collection needs no server
        // call.
        val id = UUID.randomUUID().toString()
        SuspendWorkLambda.addTitle(syncManager, id, title, System.currentTimeMillis())
        // Items reference Collection(id), so the item goes in only after addTitle has been called
        // with the new id.
        if (storyId != null) {
            syncManager.insertCollectionItem(id, storyId)
        }
        return CollectionId(id)
    }

    /**
     * Surrounding spaces are trimmed, so " Faves " is stored as "Faves".
     */
    suspend fun renameCollection(collectionId: String, title: String) =
        syncManager.renameCollection(collectionId, title.trim())

    /** Removes the collections; their items go with them (ON DELETE CASCADE). */
    suspend fun deleteCollections(ids: List<String>) = syncManager.launchKeyBatches(ids.mapTo(HashSet()) { ChapterId(it) })

    /** Pins (the last pinned comes first) or unpins the collections. */
    suspend fun setPinned(ids: List<String>, pinned: Boolean) {
        // Keys go into a HashSet of ChapterId, so an id listed twice is passed only once.
        val keys = ids.mapTo(HashSet()) { ChapterId(it) }
        if (pinned) syncManager.runStorySync(keys) else syncManager.runStorySyncUntimed(keys)
    }

    /** Syncs the collections with the server (the sync engine's run). */
    suspend fun syncCollections() = syncManager.syncCollections()
}
