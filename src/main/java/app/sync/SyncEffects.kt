/*
 * Defines the answers the merge gets from namespace handlers: OpSource results for applying an op
 * or picking the newer record, and ConflictChoice results for two puts on the same object.
 */
package app.sync

import datasync.core.ObjectId
import datasync.core.Op

/** What a namespace's handler answers when it applies an op or compares two records. */
interface OpSource

/** The op was applied and asks nothing more. */
object NoOp : OpSource

/** The merge's name for [NoOp]. */
typealias NoOpSource = NoOp

/** These objects' ops are to be withheld from sending and dropped on the server. */
class DropIdsOp(val ids: List<ObjectId>) : OpSource

/** The newer of two records: First is the incoming one, Second the one already here. */
sealed class Winner : OpSource {
    object First : Winner()
    object Second : Winner()
}

/** How a put met by a put for the same object ends. */
sealed interface ConflictChoice {
    object DropIncoming : ConflictChoice
    object DropExisting : ConflictChoice
}

/**
 * Both sides are replaced by one record: a handler gives the decoded record as value, the merge
 * re-encodes it as the op that goes both ways.
 */
class ResolvedConflict(val value: Any?) : ConflictChoice {
    /**
     * The cast throws ClassCastException when value is not an Op, null included, so this is only
     * safe to read when the handler stored an Op.
     */
    val op: Op get() = value as Op
}
