/*
 * Turns key/value writes and deletes for one namespace into oplog operations. Each put or remove
 * gets an ObjectId built from the namespace and key, OpSeq(0L) and the current timestamp. It is
 * enqueued after switching to the oplog's scope. OpMerger also calls encodeRecord to build the op
 * for a resolved conflict.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.merge

import app.sync.HandlerDispatch
import app.sync.RecordCodec
import datasync.core.ObjectId
import datasync.core.OpSeq
import datasync.core.PutOp
import datasync.core.RemoveOp
import datasync.oplog.OpLog
import kotlinx.coroutines.withContext

class NamespaceSyncer(
    val namespace: String,
    val oplog: OpLog,
    val dispatch: HandlerDispatch,
    val serializer: RecordCodec,
) {
    /**
     * Every op built here takes its timestamp from this source, read once per op.
     */
    private val timestamps: TimestampSource = TimestampSource.Default

    suspend fun deleteRecord(key: String) {
        val op = RemoveOp(ObjectId(namespace, key), OpSeq(0L), timestamps.now())
        withContext(oplog.scope) { oplog.enqueue(op) }
    }

    suspend fun putRecord(key: String, value: Any?) {
        val op = encodeRecord(value, key)
        withContext(oplog.scope) { oplog.enqueue(op) }
    }

    /**
     * The value goes through the RecordCodec. The same codec must decode it later in OpMerger.
     */
    fun encodeRecord(value: Any?, key: String): PutOp {
        val objectId = ObjectId(namespace, key)
        return PutOp(
            id = objectId,
            seq = OpSeq(0L),
            timestamp = timestamps.now(),
            value = serializer.encode(value),
        )
    }
}
