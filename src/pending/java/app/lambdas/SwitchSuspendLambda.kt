/*
 * Bundles two suspending one-argument bodies into one type, each built only through its own
 * secondary constructor, which fixes switchId. Id 0 sets an animation state's initial value, then
 * drives it frame by frame with a g_2 callback and a SwitchFunction0 id 0 after-step. The other id
 * measures text through a b0 service and writes the converted size back into a text state. That
 * write happens only while the result still matches that state.
 */
package app.lambdas

import E.S0_2
import E.d_2
import E.g_2
import E.j_2
import E.k1_2

class SwitchSuspendLambda private constructor(
    val switchId: Int,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured5: Any?,
    val timestamp: Long,
    val owner: Any?,
) : suspend (Any?) -> Unit {

    constructor(
        animationState: k1_2,
        node: j_2,
        spec: d_2,
        timestamp: Long,
        job: sb.k0_2,
    ) : this(0, animationState, node, spec, job, timestamp, null)

    /**
     * The fields are stored out of parameter order. text goes in captured1, size in captured2,
     * textState in captured3, density in captured5 and service in owner.
     */
    constructor(
        service: b0.k_2,
        text: String,
        timestamp: Long,
        size: app.lambdas2.Y_2,
        textState: app.textselection.P_2,
        density: o1.r_2,
    ) : this(1, text, size, textState, density, timestamp, service)

    override suspend fun invoke(p1: Any?) {
        when (switchId) {
            0 -> {
                val t = captured3 as d_2
                val j = captured2 as j_2
                val animationState = captured1 as k1_2
                val scrollScope = p1 as S0_2

                // The initial value is computed with the captured timestamp before any frame runs.
                animationState.e = j_2.D0(j, t, timestamp)
                val job = captured5 as sb.k0_2
                val onFrame = g_2(j, animationState, job, scrollScope)
                // The after-frame step reuses the same node, state and spec, so SwitchFunction0 id
                // 0 sees the state this branch set.
                val afterFrame = SwitchFunction0(j, animationState, t, 0)
                animationState.a(onFrame, afterFrame)
            }

            else -> {
                val density = captured5 as o1.r_2
                val textState = captured3 as app.textselection.P_2
                val text = captured1 as String
                val service = owner as b0.k_2
                // service must also be a b0.p_2, or the cast throws ClassCastException.
                val impl = service as b0.p_2
                // Measuring is skipped, leaving no result, for empty text or when Y_2.c(timestamp)
                // is true. Otherwise the branch suspends on sb.F_2.O until b0.n produces a result.
                val measured: app.lambdas2.Y_2? = if (text.length != 0 && !app.lambdas2.Y_2.c(timestamp)) {
                    val request = b0.o_2(
                        timestamp,
                        null,
                        impl,
                        text
                    )
                    sb.F_2.O(impl.a, b0.n(impl, request, null)) as app.lambdas2.Y_2?
                } else {
                    null
                }

                if (measured != null) {
                    val packed: Long = measured.a
                    // The high and low 32 bits of the packed result are converted separately by
                    // density.a, then re-packed by j1.r_2.b.
                    val size: Long = j1.r_2.b(
                        density.a((packed shr 32).toInt()),
                        density.a((packed and 0xffffffffL).toInt())
                    )
                    // The size is written back only when Y_2.a rejects it against the captured
                    // size, textState's text still equals text, and textState holds this same
                    // density instance. A result computed for older text or another density is
                    // dropped.
                    if (!app.lambdas2.Y_2.a(size, captured2 as app.lambdas2.Y_2?) && textState.n().a.b == text && density === textState.b) {
                        textState.c_3.invoke(app.textselection.P_2.e(textState.n().a, size))
                        textState.v = app.lambdas2.Y_2(size)
                    }
                }
            }
        }
    }
}
