/*
 * Holds the raw SQL for the Op table on a SqlDriver, each statement scoped by log_id. Every write
 * notifies the "Op" table key after executing, and SelectUntaggedQuery listens on that same key,
 * so a live untagged query re-runs after each insert, tag or delete. Transactions come from
 * TransacterImpl, so callers can group several writes.
 */
package datasync.oplog

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/** The statements on the Op table. Every write notifies the "Op" listeners. */
class OpLogQueries(driver: SqlDriver) : TransacterImpl(driver) {

    /**
     * seq and tagged are not bound: the table fills them, seq with the next autoincrement value
     * and tagged with 0.
     */
    fun insertOp(
        log_id: Long,
        kind: String,
        ns: String,
        key: String,
        timestamp: String,
        value_: ByteArray?,
    ): QueryResult<Long> {
        val executed = driver.execute(
            1517140601,
            "INSERT INTO Op(log_id, kind, ns, key, timestamp, value)\nVALUES (?, ?, ?, ?, ?, ?)",
            6
        ) {
            bindLong(0, log_id)
            bindString(1, kind)
            bindString(2, ns)
            bindString(3, key)
            bindString(4, timestamp)
            // A null value_ binds SQL NULL, which is what remove rows store.
            bindBytes(5, value_)
        }
        notifyQueries(1517140601) { emit -> emit("Op") }
        return executed
    }

    /** The log's ops not yet tagged, in the order they were stored. */
    fun <T : Any> selectUntagged(
        log_id: Long,
        mapper: (seq: Long, kind: String, ns: String, key: String, timestamp: String, value_: ByteArray?) -> T,
    ): Query<T> = SelectUntaggedQuery(log_id) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4)!!,
            cursor.getBytes(5),
        )
    }

    /** Marks the log's ops up to seq as sent. */
    fun tag(log_id: Long, seq: Long): QueryResult<Long> {
        val executed = driver.execute(
            -1262094633,
            "UPDATE Op SET tagged = 1 WHERE log_id = ? AND seq <= ?",
            2
        ) {
            bindLong(0, log_id)
            // The bound is inclusive: tagging seq 5 marks rows 3, 4 and 5 alike and leaves 6
            // untagged.
            bindLong(1, seq)
        }
        notifyQueries(-1262094633) { emit -> emit("Op") }
        return executed
    }

    /**
     * Deletes only this log's rows, leaving other logs in the table alone; AUTOINCREMENT keeps
     * later seqs growing rather than reusing the deleted ones.
     */
    fun deleteAll(log_id: Long): QueryResult<Long> {
        val executed = driver.execute(-1081606264, "DELETE FROM Op WHERE log_id = ?", 1) {
            bindLong(0, log_id)
        }
        notifyQueries(-1081606264) { emit -> emit("Op") }
        return executed
    }

    /**
     * A live query bound to one log_id; its mapper turns each cursor row into T.
     */
    private inner class SelectUntaggedQuery<out T : Any>(
        val log_id: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("Op", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("Op", listener = listener)
        }

        /**
         * Columns are read by position 0 to 5 in selectUntagged's mapper, so the SELECT list must
         * keep this order.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(
                -1757360330,
                "SELECT seq, kind, ns, key, timestamp, value FROM Op\nWHERE log_id = ? AND tagged = 0\nORDER BY seq",
                mapper,
                1
            ) {
                bindLong(0, log_id)
            }

        override fun toString(): String = "OpLog.sq:selectUntagged"
    }
}
