/*
 * Coroutine block that sends d to c unchanged or wrapped in G.n; the constructor's argument order
 * picks which one.
 */
package C

import kotlinx.coroutines.CoroutineScope

class e_2 private constructor(
    val a: Int,
    val c: G.k_2,
    val d: G.m_2,
) : suspend (CoroutineScope) -> Unit {
    constructor(c: G.k_2, d: G.m_2) : this(1, c, d)

    constructor(d: G.m_2, c: G.k_2) : this(0, c, d)

    override suspend fun invoke(scope: CoroutineScope) {
        when (a) {
            0 -> c.b(G.n(d))
            else -> c.b(d)
        }
    }
}
