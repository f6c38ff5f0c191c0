/*
 * Predicate that matches any op whose id equals the target op's id.
 */
package app.merge

import datasync.core.Op

class IdMatchPredicate(
    private val target: Op,
    private val kind: Int,
) : (Op) -> Boolean {
    override fun invoke(it: Op): Boolean = it.id == target.id
}
