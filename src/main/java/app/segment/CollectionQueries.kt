package app.segment

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.collection.MapToCollectionFunction
import com.jph.pandora.core.model.Collection
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

/**
 * kind only affects deleteByObjectKey and selectExists. Each write notifies under the same
 * identifier it executed with, so listeners on the touched tables re-run after the change.
 */
class CollectionQueries(
    driver: SqlDriver,
    val kind: Int
) : TransacterImpl(driver) {

    // TransacterImpl keeps its driver protected; the driver extension below reads it from here.
    internal val sqlDriver: SqlDriver = driver

    fun deleteCollection(id: String): QueryResult<Long> {
        val executed = this.driver.execute(
            -963195333,
            "DELETE FROM\n    Collection\nWHERE\n    Collection.id = ?",
            1
        ) { bindString(0, id) }
        // Notify only after the DELETE has run, so re-run queries see the row gone.
        this.notifyQueries(
            -963195333,
            { RowMapper(6)(it) }
        )
        return executed
    }

    fun deleteByObjectKey(objectKey: String): QueryResult<Long> {
        // Kind 0 removes CollectionItem rows for the key, 2 ViewedSegment rows and 3 ViewedStory
        // rows. Any other kind removes Subscription rows instead.
        return when (this.kind) {
            0 -> {
                val executed = this.driver.execute(
                    -546086478,
                    "DELETE FROM\n    CollectionItem\nWHERE\n    CollectionItem.object_key = ?",
                    1
                ) { bindString(0, objectKey) }
                this.notifyQueries(
                    -546086478,
                    { RowMapper(1)(it) }
                )
                executed
            }
            2 -> {
                val executed = this.driver.execute(
                    -1907878181,
                    "DELETE FROM ViewedSegment WHERE object_key = ?",
                    1
                ) { bindString(0, objectKey) }
                this.notifyQueries(
                    -1907878181,
                    { RowMapper(19)(it) }
                )
                executed
            }
            3 -> {
                val executed = this.driver.execute(
                    -1413856611,
                    "DELETE FROM ViewedStory WHERE object_key = ?",
                    1
                ) { bindString(0, objectKey) }
                this.notifyQueries(
                    -1413856611,
                    { RowMapper(24)(it) }
                )
                executed
            }
            else -> {
                val executed = this.driver.execute(
                    -201369602,
                    "DELETE FROM Subscription WHERE object_key = ?",
                    1
                ) { bindString(0, objectKey) }
                this.notifyQueries(
                    -201369602,
                    { RowMapper(15)(it) }
                )
                executed
            }
        }
    }

    fun insertSubscription(objectKey: String, topic: String): QueryResult<Long> {
        // OR IGNORE turns a conflicting insert into a no-op rather than an error, so repeating a
        // subscription does not fail.
        val executed = this.driver.execute(
            -2078006460,
            "INSERT OR IGNORE INTO Subscription(object_key, topic)\nVALUES (?, ?)",
            2
        ) {
            bindString(0, objectKey)
            bindString(1, topic)
        }
        this.notifyQueries(
            -2078006460,
            { RowMapper(16)(it) }
        )
        return executed
    }

    fun upsertViewedSegment(
        progress: Double,
        lastViewedAt: Long,
        objectKey: String,
        storyId: String,
        segmentId: String
    ): QueryResult<Long> {
        // The transaction takes lastViewedAt before progress, the reverse of this method's
        // parameter order. Both statements run inside one transactionWithResult call, with a
        // single notify afterwards.
        val result = this.transactionWithResult(
            bodyWithReturn = ViewedSegmentUpsertTransaction(
                this,
                lastViewedAt,
                progress,
                objectKey,
                storyId,
                segmentId
            )
        ) as QueryResult<Long>
        this.notifyQueries(
            -1907878180,
            { RowMapper(21)(it) }
        )
        return result
    }

    fun upsertViewedSegmentTime(lastViewedAt: Long, objectKey: String, storyId: String): QueryResult<Long> {
        val result = this.transactionWithResult(
            bodyWithReturn = ViewedSegmentUpdateTransaction(this, lastViewedAt, objectKey, storyId)
        ) as QueryResult<Long>
        this.notifyQueries(
            -1413856610,
            { RowMapper(24)(it) }
        )
        return result
    }

    fun upsertCollection(
        title: String,
        pinnedAt: Long,
        createdAt: Long,
        updatedAt: Long,
        id: String?
    ): QueryResult<Long> {
        val result = this.transactionWithResult(
            bodyWithReturn = CollectionUpsertTransaction(
                this,
                title,
                pinnedAt,
                createdAt,
                updatedAt,
                id
            )
        ) as QueryResult<Long>
        this.notifyQueries(
            319198827,
            { RowMapper(13)(it) }
        )
        return result
    }

    /**
     * The mapper receives title, pinned_at, created_at and updated_at, in that order.
     */
    fun <T : Any> selectById(id: String, mapper: (String, Long, Long, Long) -> T): CollectionByIdQuery<T> {
        return CollectionByIdQuery<T>(this, id) { cursor ->
            mapper(cursor.getString(0)!!, cursor.getLong(1)!!, cursor.getLong(2)!!, cursor.getLong(3)!!)
        }
    }

    fun updateUpdatedAt(updatedAt: Long, id: String): QueryResult<Long> {
        val executed = this.driver.execute(
            -1143393575,
            "UPDATE\n    Collection\nSET\n    updated_at = ?\nWHERE\n    Collection.id = ?",
            2
        ) {
            bindLong(0, updatedAt)
            bindString(1, id)
        }
        this.notifyQueries(
            -1143393575,
            { RowMapper(12)(it) }
        )
        return executed
    }

    /**
     * Unlike updateUpdatedAt, the execute result is dropped here.
     */
    fun updatePinnedAt(pinnedAt: Long, id: String) {
        this.driver.execute(
            1358941396,
            "UPDATE\n    Collection\nSET\n    pinned_at = ?\nWHERE\n    Collection.id = ?",
            2
        ) {
            bindLong(0, pinnedAt)
            bindString(1, id)
        }
        this.notifyQueries(
            1358941396,
            { RowMapper(10)(it) }
        )
    }

    /*
     * The statements below complete the tables' queries: selects that build the query classes of
     * this package, and the writes the callers need beside the ones above.
     */

    /**
     * All collections, pinned ones first (latest pin first), then by last update. The mapper
     * receives id, title, pinned_at, created_at and updated_at.
     */
    fun <T : Any> selectAllSortedByUpdated(mapper: (String, String, Long, Long, Long) -> T): Query<T> =
        Query(
            653909312,
            arrayOf("Collection"),
            this.driver,
            "Collection.sq",
            "select_all_sorted_by_updated",
            "SELECT\n    Collection.id,\n    Collection.title,\n    Collection.pinned_at,\n    Collection.created_at,\n    Collection.updated_at\nFROM\n    Collection\nORDER BY\n    Collection.pinned_at\nDESC,\n    Collection.updated_at\nDESC"
        ) { cursor ->
            mapper(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getLong(2)!!, cursor.getLong(3)!!, cursor.getLong(4)!!)
        }

    fun selectAllSortedByUpdated(): Query<Collection> = selectAllSortedByUpdated(MapToCollectionFunction)

    /** The whole row of one collection. */
    fun selectById(id: String): Query<Collection> =
        selectById(id) { title, pinnedAt, createdAt, updatedAt ->
            Collection(id, title, pinnedAt, createdAt, updatedAt)
        }

    fun selectUpdatedAtById(id: String): Query<Long> = CollectionByIdQuery(this, id, RowMapper(14))

    fun renameCollection(title: String, updated_at: Long, id: String): QueryResult<Long> {
        val executed = this.driver.execute(
            -1630443347,
            "UPDATE\n    Collection\nSET\n    title = ?,\n    updated_at = ?\nWHERE\n    Collection.id = ?",
            3
        ) {
            bindString(0, title)
            bindLong(1, updated_at)
            bindString(2, id)
        }
        this.notifyQueries(
            -1630443347,
            { RowMapper(9)(it) }
        )
        return executed
    }

    /** Adds a story to a collection; the row is keyed by object_key, so a repeat is ignored. */
    fun insertItem(object_key: String, id: String, collection_id: String, created_at: Long): QueryResult<Long> {
        val executed = this.driver.execute(
            667415591,
            "INSERT OR IGNORE INTO\n    CollectionItem\nVALUES\n    (?, ?, ?, ?)",
            4
        ) {
            bindString(0, object_key)
            bindString(1, id)
            bindString(2, collection_id)
            bindLong(3, created_at)
        }
        this.notifyQueries(
            667415591,
            { RowMapper(0)(it) }
        )
        return executed
    }

    /**
     * The stories of a collection, most recently viewed first. The mapper receives the story id
     * and when it was added.
     */
    fun <T : Any> selectByCollectionIdSortedByLastView(
        collectionId: String,
        mapper: (String, Long) -> T
    ): Query<T> = CollectionItemQuery(this, collectionId, { cursor ->
        mapper(cursor.getString(0)!!, cursor.getLong(1)!!)
    }, 0)

    /** The ids of the collections that hold a story. */
    fun selectCollectionIdsByItemId(itemId: String): Query<String> =
        CollectionItemQuery(this, itemId, { cursor -> RowMapper(2)(cursor) as String }, 1)

    fun selectObjectKeyByCollectionId(collectionId: String): Query<String> =
        CollectionItemQuery(this, collectionId, RowMapper(4))

    /**
     * Kind 1 asks whether a story's topic is subscribed; any other kind whether any collection
     * holds the story.
     */
    fun selectExists(id: String): Query<Boolean> = when (this.kind) {
        1 -> SubscriptionSegmentQuery(this, id, RowMapper(17), 0)
        else -> CollectionItemQuery(this, id, { cursor -> RowMapper(5)(cursor) as Boolean }, 2)
    }

    /** The progress rows of every chapter of a story. */
    fun selectByStoryId(storyId: String): Query<StoryViewRow> =
        SubscriptionSegmentQuery(this, storyId, RowMapper(18))

    /** The progress row of one chapter. */
    fun selectByStoryAndSegmentId(storyId: String, segmentId: String): Query<StorySegmentViewRow> =
        SelectByStoryAndSegmentId(this, storyId, segmentId) { cursor ->
            RowMapper(22)(cursor) as StorySegmentViewRow
        }

    fun newTokenResumption(
        refresh_token: String,
        token_updated_at: Long,
        expires_at: String,
        created_at: Long,
        updated_at: Long
    ): QueryResult<Long> =
        this.driver.execute(
            -318093310,
            "INSERT INTO\n    TokenResumption(refresh_token, token_updated_at, expires_at, created_at, updated_at)\nVALUES\n    (?, ?, ?, ?, ?)",
            5
        ) {
            bindString(0, refresh_token)
            bindLong(1, token_updated_at)
            bindString(2, expires_at)
            bindLong(3, created_at)
            bindLong(4, updated_at)
        }
}

/**
 * The driver of these queries, for the query classes beside CollectionQueries (the generated code
 * nests them inside it) and for screens that run their own statement on it.
 */
val CollectionQueries.driver: SqlDriver
    get() = sqlDriver
