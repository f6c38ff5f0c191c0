/*
 * Holds a bounds provider and a continuation, and prints both, adding the coroutine name in
 * brackets when the continuation's context has one.
 */
package app.lambdas

import N.RequestBounds
import sb.CoroutineName

class RequestInfo(
    val currentBoundsProvider: RequestBounds,
    val continuation: sb.m_2
) {
    override fun toString(): String {
        val req = continuation.e[CoroutineName.Key]
        val label = req?.name
        val prefix = if (label == null) "(" else "[$label](";
        return "Request@${hashCode().toString(16)}$prefix" + "currentBounds()=${currentBoundsProvider.invoke()}, continuation=$continuation)"
    }
}
