package app.segment

import app.animation.CollectionQueries as BaseCollectionQueries
import app.animation.CursorMapper
import app.animation.IndexedLambda
import app.core.ViewedSegmentUpdateTransaction
import app.state.ConstantValue
import app.db.QueryResult
import app.db.SqlDriver

/**
 * kind only affects deleteByObjectKey. Each write notifies under the same identifier it executed
 * with, so listeners on the touched tables re-run after the change.
 */
class CollectionQueries(
    driver: SqlDriver,
    val kind: Int
) : BaseCollectionQueries(driver) {

    fun deleteCollection(id: String): ConstantValue {
        val executed = (this.driver as SqlDriver).execute(
            -963195333,
            "DELETE FROM\n    Collection\nWHERE\n    Collection.id = ?",
            CollectionIdBinder(id, 1)
        )
        // Notify only after the DELETE has run, so re-run queries see the row gone.
        this.notifyQueries(
            -963195333,
            RowMapper(6)
        )
        return executed
    }

    fun deleteByObjectKey(objectKey: String): QueryResult {
        // Kind 0 removes CollectionItem rows for the key. Any other kind removes Subscription rows
        // instead.
        return when (this.kind) {
            0 -> {
                val executed = (this.driver as SqlDriver).execute(
                    -546086478,
                    "DELETE FROM\n    CollectionItem\nWHERE\n    CollectionItem.object_key = ?",
                    CollectionIdBinder(objectKey, 0)
                )
                this.notifyQueries(
                    -546086478,
                    RowMapper(1)
                )
                executed
            }
            else -> {
                val executed = (this.driver as SqlDriver).execute(
                    -201369602,
                    "DELETE FROM Subscription WHERE object_key = ?",
                    CollectionIdBinder(objectKey, 2)
                )
                this.notifyQueries(
                    -201369602,
                    RowMapper(15)
                )
                executed
            }
        }
    }

    fun insertSubscription(objectKey: String, topic: String): ConstantValue {
        // OR IGNORE turns a conflicting insert into a no-op rather than an error, so repeating a
        // subscription does not fail.
        val executed = (this.driver as SqlDriver).execute(
            -2078006460,
            "INSERT OR IGNORE INTO Subscription(object_key, topic)\nVALUES (?, ?)",
            IndexedLambda(12, objectKey, topic)
        )
        this.notifyQueries(
            -2078006460,
            RowMapper(16)
        )
        return executed
    }

    fun upsertViewedSegment(
        progress: Double,
        lastViewedAt: Long,
        objectKey: String,
        storyId: String,
        segmentId: String
    ): QueryResult {
        // The transaction takes lastViewedAt before progress, the reverse of this method's
        // parameter order. Both statements run inside one transactionWithResult call, with a
        // single notify afterwards.
        val result = this.transactionWithResult(
            ViewedSegmentUpsertTransaction(
                this,
                lastViewedAt,
                progress,
                objectKey,
                storyId,
                segmentId
            )
        ) as QueryResult
        this.notifyQueries(
            -1907878180,
            RowMapper(21)
        )
        return result
    }

    fun upsertViewedSegmentTime(lastViewedAt: Long, objectKey: String, storyId: String): QueryResult {
        val result = this.transactionWithResult(
            ViewedSegmentUpdateTransaction(this, lastViewedAt, objectKey, storyId)
        ) as QueryResult
        this.notifyQueries(
            -1413856610,
            RowMapper(24)
        )
        return result
    }

    fun upsertCollection(
        title: String,
        pinnedAt: Long,
        createdAt: Long,
        updatedAt: Long,
        id: String?
    ): QueryResult {
        val result = this.transactionWithResult(
            CollectionUpsertTransaction(
                this,
                title,
                pinnedAt,
                createdAt,
                updatedAt,
                id
            )
        ) as QueryResult
        this.notifyQueries(
            319198827,
            RowMapper(13)
        )
        return result
    }

    /**
     * The mapper receives title, pinned_at, created_at and updated_at, in that order.
     */
    fun selectById(id: String, mapper: (Any?, Any?, Any?, Any?) -> Any?): CollectionByIdQuery<Any> {
        return CollectionByIdQuery<Any>(this, id, CursorMapper(mapper, 8))
    }

    fun updateUpdatedAt(updatedAt: Long, id: String): ConstantValue {
        val executed = (this.driver as SqlDriver).execute(
            -1143393575,
            "UPDATE\n    Collection\nSET\n    updated_at = ?\nWHERE\n    Collection.id = ?",
            CollectionUpdateBinder(updatedAt, id, 1)
        )
        this.notifyQueries(
            -1143393575,
            RowMapper(12)
        )
        return executed
    }

    /**
     * Unlike updateUpdatedAt, the execute result is dropped here.
     */
    fun updatePinnedAt(pinnedAt: Long, id: String) {
        (this.driver as SqlDriver).execute(
            1358941396,
            "UPDATE\n    Collection\nSET\n    pinned_at = ?\nWHERE\n    Collection.id = ?",
            CollectionUpdateBinder(pinnedAt, id, 0)
        )
        this.notifyQueries(
            1358941396,
            RowMapper(10)
        )
    }
}
