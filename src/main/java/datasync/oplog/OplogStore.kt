/*
 * Implements OpLog over SyncDatabase: each call switches to the dispatcher and works on the rows
 * of logId through OpLogQueries, and list turns untagged rows back into PutOp or RemoveOp carrying
 * the seq the table assigned.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package datasync.oplog

import datasync.core.ObjectId
import datasync.core.Op
import datasync.core.OpSeq
import datasync.core.PutOp
import datasync.core.RemoveOp
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.time.Instant

/**
 * The oplog kept in the sync database. Several logs can share the table; this one holds the rows
 * of [logId]. Its work runs on [dispatcher].
 */
class OplogStore(
    private val logId: Int,
    private val database: SyncDatabase,
    dispatcher: CoroutineDispatcher,
) : OpLog {
    override val scope: CoroutineContext = dispatcher

    private val queries get() = database.opLogQueries

    override suspend fun enqueue(op: Op) = withContext(scope) {
        insert(op)
    }

    override suspend fun put(ops: List<Op>) = withContext(scope) {
        // One transaction, so a failing insert leaves none of the batch stored.
        database.transaction { ops.forEach(::insert) }
    }

    override suspend fun list(): List<Op> = withContext(scope) {
        queries.selectUntagged(logId.toLong()) { seq, kind, ns, key, timestamp, value ->
            val id = ObjectId(ns, key)
            // Kind "w" becomes a PutOp, whose value insert wrote from the op; any other kind
            // becomes a RemoveOp.
            when (kind) {
                "w" -> PutOp(id, OpSeq(seq), Instant.parse(timestamp), value!!)
                else -> RemoveOp(id, OpSeq(seq), Instant.parse(timestamp))
            }
        }.executeAsList()
    }

    override suspend fun tag(seq: OpSeq) = withContext(scope) {
        queries.tag(logId.toLong(), seq.value)
        // Drops the query's row count so the function returns Unit as OpLog declares.
        Unit
    }

    override suspend fun flush() = withContext(scope) {
        queries.deleteAll(logId.toLong())
        Unit
    }

    /**
     * The op's own seq is not stored, as the table assigns one; the timestamp goes in as ISO-8601
     * text from Instant.toString, which list parses back.
     */
    private fun insert(op: Op) {
        queries.insertOp(
            log_id = logId.toLong(),
            kind = if (op is PutOp) "w" else "d",
            ns = op.id.ns,
            key = op.id.key,
            timestamp = op.timestamp.toString(),
            value_ = (op as? PutOp)?.value,
        )
    }
}
