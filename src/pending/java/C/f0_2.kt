/*
 * Coroutine block that runs g0_2.D0 on c when a is 0, otherwise E0.
 */
package C

import kotlinx.coroutines.CoroutineScope

class f0_2(
    val c: g0_2,
    val a: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (a) {
            0 -> g0_2.D0(c)
            else -> g0_2.E0(c)
        }
    }
}
