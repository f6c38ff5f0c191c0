/*
 * Routes one namespace's sync ops to its database code: a subclass supplies the remove (execute)
 * and the put (dispatchSave), and this class sends removes, constraint-violation retries and put
 * conflicts to them. Records cross as protobuf bytes that encode writes and decode reads back with
 * the same message's parser.
 */
package app.sync

import com.google.protobuf.MessageLite
import com.google.protobuf.Parser
import datasync.core.ObjectId

/** Turns one namespace's records into op values and back. */
interface RecordCodec {
    fun encode(value: Any?): ByteArray
    fun decode(bytes: ByteArray): Any?
}

/**
 * Applies one namespace's incoming ops to the app's database. Records travel as the protobuf
 * bytes of the message [parser] reads.
 */
abstract class SyncHandler(val parser: Parser<out MessageLite>) : RecordCodec {
    /** Applies a remove. */
    abstract suspend fun execute(id: ObjectId): OpSource

    /** Applies a put of the decoded record. */
    abstract suspend fun dispatchSave(id: ObjectId, value: Any): OpSource

    /** Which of two puts for one object stands; without a time to compare, the one here stays. */
    open fun compareRecency(id: ObjectId, a: MessageLite, b: MessageLite): OpSource = Winner.Second

    suspend fun applyRemove(id: ObjectId): OpSource = execute(id)

    /**
     * A null value throws at !! before anything reaches dispatchSave.
     */
    suspend fun handleConstraintViolation(id: ObjectId, value: Any?): OpSource = dispatchSave(id, value!!)

    /**
     * Both records must be MessageLite, or the casts throw; with the default compareRecency, which
     * returns Second, the existing record is kept and the incoming one dropped.
     */
    fun resolveConflict(id: ObjectId, incoming: Any?, existing: Any?): ConflictChoice =
        when (compareRecency(id, incoming as MessageLite, existing as MessageLite)) {
            Winner.First -> ConflictChoice.DropExisting
            else -> ConflictChoice.DropIncoming
        }

    override fun encode(value: Any?): ByteArray = (value as MessageLite).toByteArray()

    override fun decode(bytes: ByteArray): Any? = parser.parseFrom(bytes)
}
