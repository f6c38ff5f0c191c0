/*
 * Intermediate merge state holding the ops still to send and the ops to apply locally. Equality
 * compares both lists in order, so the same ops in a different order are not equal.
 */
package app.merge

import datasync.core.Op

class MergeStaged(
    val opsToBeSent: List<Op>,
    val opsToBeApplied: List<Op>,
) {
    /**
     * Both lists must match for two staged results to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is MergeStaged) {
            if (this.opsToBeSent != other.opsToBeSent) return false
            if (this.opsToBeApplied != other.opsToBeApplied) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = opsToBeSent.hashCode()
        result = 31 * result + opsToBeApplied.hashCode()
        return result
    }

    override fun toString(): String =
        "MergeStaged(opsToBeSent=$opsToBeSent, opsToBeApplied=$opsToBeApplied)"
}
