/*
 * Declares the oplog contract: ops come in by enqueue or put, are read back by list until tagged,
 * and flush drops them all; every call suspends.
 */
package datasync.oplog

import datasync.core.Op
import datasync.core.OpSeq
import kotlin.coroutines.CoroutineContext

/**
 * The local log of changes not yet sent. Each op gets its seq, its place in the log, when it is
 * stored; tagging a seq marks every op up to it as sent.
 */
interface OpLog {
    /** Where the log does its work. */
    val scope: CoroutineContext

    suspend fun enqueue(op: Op)

    suspend fun put(ops: List<Op>)

    /** The untagged ops, oldest first. */
    suspend fun list(): List<Op>

    suspend fun tag(seq: OpSeq)

    /** Empties the log. */
    suspend fun flush()
}
