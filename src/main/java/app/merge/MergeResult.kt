/*
 * Outgoing ops that survived the merge, paired with the effect that filtered them.
 */
package app.merge

import datasync.core.Op

class MergeResult(
    val ops: ArrayList<Op>,
    val effect: MergeEffect,
)
