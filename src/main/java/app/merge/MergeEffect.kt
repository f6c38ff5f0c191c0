/*
 * Value type for the outcome of applying merged ops: the object ids to strip from outgoing ops and
 * the highest sequence value seen.
 */
package app.merge

import datasync.core.ObjectId
import datasync.serial.UInt64

class MergeEffect(
    val opsToBeDropped: Set<ObjectId>,
    val hwm: UInt64,
) {
    /**
     * Two effects are equal when both the id set and hwm match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is MergeEffect) {
            return this.opsToBeDropped == other.opsToBeDropped &&
                this.hwm == other.hwm
        }
        return false
    }

    override fun hashCode(): Int {
        var result = opsToBeDropped.hashCode()
        result = 31 * result + hwm.hashCode()
        return result
    }

    override fun toString(): String =
        "MergeEffect(opsToBeDropped=$opsToBeDropped, hwm=$hwm)"
}
