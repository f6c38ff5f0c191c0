/*
 * Builds coroutine dispatchers from executors registered in a component container. The index picks
 * which T6 qualifier the executor is fetched under, and sb.F_2.q wraps that executor.
 */
package app.dispatchers

import H7.ComponentContainer
import a7.ComponentFactory
import a7.Qualified
import java.util.concurrent.Executor

class DispatcherFactory(val index: Int) : ComponentFactory {
    override fun create(container: ComponentContainer): Any {
        return when (index) {
            // The cast fails if the container returns something that is not an Executor.
            0 -> sb.F_2.q(container.get(Qualified(T6.a_2::class.java, Executor::class.java)) as Executor)
            1 -> sb.F_2.q(container.get(Qualified(T6.c::class.java, Executor::class.java)) as Executor)
            2 -> sb.F_2.q(container.get(Qualified(T6.b_2::class.java, Executor::class.java)) as Executor)
            else -> sb.F_2.q(container.get(Qualified(T6.d_2::class.java, Executor::class.java)) as Executor)
        }
    }

    companion object {
        /**
         * There is one preset per qualifier. Any index above 2 uses T6.d_2, just like
         * defaultFactory.
         */
        val backgroundFactory = DispatcherFactory(0)
        val lightweightFactory = DispatcherFactory(1)
        val blockingFactory = DispatcherFactory(2)
        val defaultFactory = DispatcherFactory(3)
    }
}
