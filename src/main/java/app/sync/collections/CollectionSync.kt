/*
 * Turns a database Collection row into its protobuf record and puts it into the SyncEngine's
 * collections namespace; collectionSync() wires that namespace's producer into a CollectionSync.
 */
package app.sync.collections

import app.merge.NamespaceSyncer
import app.proto.Collection
import app.sync.SyncEngine
import app.sync.SyncNamespace
import app.sync.namespace

/** Builds the synced record of a collection. */
object RemoteTitleEntries {
    fun create(id: String, pinnedAt: Long, createdAt: Long, updatedAt: Long, title: String): Collection =
        Collection.newBuilder()
            .setId(id)
            .setTitle(title)
            .setPinnedAt(pinnedAt)
            .setCreatedAt(createdAt)
            .setUpdatedAt(updatedAt)
            .build()
}

object RemoteStores {
    /** The collections' namespace, where a collection's record is put or removed. */
    fun titles(engine: SyncEngine): NamespaceSyncer = engine.namespace(SyncNamespace.COLLECTIONS)
}

/** Records a collection's row, as it stands in the database, for sync. */
class CollectionSync(private val titles: NamespaceSyncer) {
    suspend fun upload(collectionId: String, row: com.jph.pandora.core.model.Collection) {
        titles.putRecord(
            collectionId,
            RemoteTitleEntries.create(row.id, row.pinned_at, row.created_at, row.updated_at, row.title),
        )
    }
}

fun SyncEngine.collectionSync(): CollectionSync = CollectionSync(RemoteStores.titles(this))
