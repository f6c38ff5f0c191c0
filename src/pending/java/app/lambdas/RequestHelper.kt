/*
 * Suspending helpers that wait on an S0.Engine's event stream until its changes reach a given
 * state, plus small launch and timeout wrappers. The wait loops call awaitEvent again until a
 * check over state.changes passes, then return the first change, or null when they give up.
 */
package app.lambdas

import I.TextBuilders
import S0.Checks
import kotlin.jvm.internal.Ref

object RequestHelper {
    val DEFAULT_CONFIG = RequestConfig(3, null, 2)

    suspend fun awaitIdle(engine: S0.Engine) {
        while (true) {
            val state = TextBuilders.nextEvent(engine)
            // Every change is consumed before the check, and the loop ends only after an event in
            // which no change is pressed.
            for (checker in state.changes) checker.consume()
            if (!state.changes.any { checker -> checker.pressed }) return
        }
    }

    suspend fun awaitFirstResult(engine: S0.Engine, includeTransient: Boolean = true, phase: S0.Phase = S0.Phase.Main): Any? {
        var state = engine.awaitEvent(phase)
        while (!allSatisfied(state, includeTransient)) {
            state = engine.awaitEvent(phase)
        }
        return state.changes[0]
    }

    fun allSatisfied(state: S0.State, includeTransient: Boolean): Boolean {
        for (checker in state.changes) {
            // With includeTransient set, each change must pass isDown; otherwise each must pass
            // isDownAny. An empty changes list returns true.
            val required = if (includeTransient) Checks.isDown(checker) else Checks.isDownAny(checker)
            if (!required) return false
        }
        return true
    }

    suspend fun runScoped(scope: S0.InputScope, callback: (Any?) -> Any?) {
        val coroutine = A.MultiStateContinuation(scope, DEFAULT_CONFIG, null, null, callback, null, 2)
        sb.F_2.m(coroutine)
    }

    fun launchUndispatched(scope: sb.CoroutineScope, job: sb.k0_2, block: hb.e_2): sb.D0_2 = sb.F_2.C(scope, null, sb.CoroutineStart.UNDISPATCHED, A.LaunchedBlock(job, block, null), 1)

    suspend fun withTimeoutResult(engine: S0.Engine, phase: S0.Phase): Any? {
        // Filled in by the timed block; stays pending if the block never sets it.
        val result = Ref.ObjectRef<Any?>()
        // If the timed block never sets the result, the pending marker is returned; if the engine
        // stops it with StopException, ExpiredResult is returned instead.
        result.element = PendingResult
        return try {
            val timeout = engine.config().timeout()
            val target = TimeoutResult(phase, result, null, 2)
            engine.withTimeout(timeout, target)
            result.element
        } catch (t: S0.StopException) {
            ExpiredResult
        }
    }

    suspend fun awaitFirstUnresolved(engine: S0.Engine, phase: S0.Phase): Any? {
        var state = engine.awaitEvent(phase)
        while (true) {
            val unresolved = state.changes.any { checker -> !Checks.isUp(checker) }
            if (!unresolved) return state.changes[0]
            for (item in state.changes) {
                // If any change is already consumed, or lies outside the engine's x bounds with
                // padding, the wait gives up and returns null.
                if (item.isConsumed() || Checks.isOutOfBounds(item, engine.bounds.x, engine.padding())) return null
            }
            // One Final-phase event is read; if any change in it was consumed, the wait returns
            // null, and otherwise it reads the next event in the requested phase.
            val secondary = engine.awaitEvent(S0.Phase.Final)
            for (checker in secondary.changes) {
                if (checker.isConsumed()) return null
            }
            state = engine.awaitEvent(phase)
        }
    }
}
