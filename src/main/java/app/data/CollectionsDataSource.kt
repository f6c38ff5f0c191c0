package app.data

import app.db.AppDatabase
import app.model.CollectionId
import kotlinx.coroutines.CoroutineDispatcher
import java.util.UUID

/**
 * The writes of the user's collections. Callers switch to [dispatcher] before calling them (as
 * CollectionsLoadCoroutine and the collection dialogs do).
 */
class CollectionsDataSource(
    val database: AppDatabase,
    val dispatcher: CoroutineDispatcher,
    private val sync: suspend () -> Unit = {},
) {
    /** Syncs the collections with the server (the sync engine's run, once it is given). */
    suspend fun syncCollections() = sync()

    /** A new, unpinned collection; the story is put in it when one is given. */
    fun createCollection(title: String, storyId: String?): CollectionId {
        val id = UUID.randomUUID().toString()
        val now = System.currentTimeMillis()
        val queries = database.collectionQueries
        queries.transaction {
            queries.upsertCollection(title.trim(), 0L, now, now, id)
            if (storyId != null) {
                queries.insertItem("$id/$storyId", storyId, id, now)
            }
        }
        return CollectionId(id)
    }

    fun renameCollection(collectionId: String, title: String) {
        database.collectionQueries.renameCollection(title.trim(), System.currentTimeMillis(), collectionId)
    }

    /** Removes the collections; their items go with them (ON DELETE CASCADE). */
    fun deleteCollections(ids: List<String>) {
        val queries = database.collectionQueries
        queries.transaction { ids.forEach { queries.deleteCollection(it) } }
    }

    /** Pins (at the current time, so the last pinned comes first) or unpins (0) the collections. */
    fun setPinned(ids: List<String>, pinned: Boolean) {
        val queries = database.collectionQueries
        val pinnedAt = if (pinned) System.currentTimeMillis() else 0L
        queries.transaction { ids.forEach { queries.updatePinnedAt(pinnedAt, it) } }
    }
}
