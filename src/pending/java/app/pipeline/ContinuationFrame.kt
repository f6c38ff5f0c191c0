/*
 * Acts as the one continuation that suspending interceptors of a SuspendFunctionGun resume, and
 * presents the gun's suspensions array as a coroutine stack. A successful resume re-enters the
 * gun's loop, while a failure goes straight to the root. The context and callerFrame getters both
 * read the array downward from lastSuspensionIndex.
 */
package app.pipeline

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ContinuationFrame(val state: SuspendFunctionGun) : Continuation<Any?>, CoroutineStackFrame {
    /**
     * Int.MIN_VALUE means no walk is under way, so the next callerFrame read starts again from
     * lastSuspensionIndex.
     */
    var index = Int.MIN_VALUE

    override val context: CoroutineContext
        get() {
            val state = state
            var index = state.lastSuspensionIndex
            val interceptors = state.suspensions
            var interceptor = interceptors[index]
            // Entries equal to this are skipped because asking this frame for its own context
            // would recurse without end; null entries are skipped as well.
            if (interceptor != this && interceptor != null) return interceptor.context
            index--
            while (index >= 0) {
                val nextIndex = index - 1
                interceptor = interceptors[index]
                if (interceptor != this && interceptor != null) return interceptor.context
                index = nextIndex
            }
            error("Not started")
        }

    override fun resumeWith(result: Result<Any?>) {
        val state = state

        if (result.isFailure) {
            state.resumeRootWith(Result.failure(result.exceptionOrNull()!!))
        } else {
            state.loop(false)
        }
    }

    override val callerFrame: CoroutineStackFrame?
        get() {
            val state = state
            if (index == Int.MIN_VALUE) {
                index = state.lastSuspensionIndex
            }
            var index = index

            // Missing or unreadable entries report the stack-walking-failed frame.
            val result: Continuation<*>? = if (index < 0) {
                this.index = Int.MIN_VALUE
                null
            } else {
                try {
                    val interceptors = state.suspensions
                    val interceptor = interceptors[index]
                    if (interceptor != null) {
                        // Each read moves one entry down, so repeated reads walk the stack.
                        // Starting at 2, they return entries 2, 1 and 0, then null, and the walk
                        // resets.
                        this.index = --index
                        interceptor
                    } else {
                        StackWalkingFailedFrame
                    }
                } catch (e: Throwable) {
                    StackWalkingFailedFrame
                }
            }
            return result as? CoroutineStackFrame
        }

    override fun getStackTraceElement(): StackTraceElement? = null
}
