package C

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class d_2(
    val d: E.v0_2,
    val e: Long,
    val f: G.k_2,
    val g: i_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The press is reported only if the delayed task fires before `d.e()` returns whether the
        // pointer was released.
        val delayedPress = scope.launch(block = A8.N_2(g, e, f, 1))
        val released = d.e()
        if (!delayedPress.isActive) {
            // the press was already reported, so end it
            val press = g.B
            if (press != null) {
                // A release ends the press normally, and any other outcome ends it with the `l_2`
                // variant.
                f.b(if (released) G.n(press) else G.l_2(press))
            }
            g.B = null
            return
        }
        // Joining after cancel ensures the delayed task can't report a press after this point.
        delayedPress.cancel(null)
        delayedPress.join()
        // Without a release nothing was reported, so there is nothing to end.
        if (!released) {
            g.B = null
            return
        }
        // released before the delayed press fired: report a whole press and release
        val press = G.m_2(e)
        val release = G.n(press)
        f.b(press)
        f.b(release)
        g.B = null
    }
}
