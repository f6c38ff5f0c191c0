/*
 * Defines the op that carries a synced change; the companion hands out OpSerializerHolder's
 * serializer, so Op.serializer() can be called like a generated one.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package datasync.core

import kotlinx.serialization.KSerializer
import kotlin.time.Instant

/**
 * One change to one synced object: a put ("w") or a remove ("d"). seq is 0 until a log gives the
 * op its place; timestamp is when the change was made.
 */
sealed interface Op {
    val id: ObjectId
    val seq: OpSeq
    val timestamp: Instant

    companion object {
        fun serializer(): KSerializer<Op> = OpSerializerHolder.serializer()
    }
}

/** An op waiting in the oplog to be sent. */
typealias OutgoingOp = Op
