/*
 * Holds lazily built values and an executor; dispatch wraps a BatchingFilter in a TaskRunner2 with
 * the argument 8 and runs it on that executor.
 */
package unnamed

import java.util.concurrent.Executor

object BatchDispatcher {
    val lazyFirst = lazy(DispatcherInitializers.createFirst)
    val executor: Executor by lazy(DispatcherInitializers.createExecutor)
    val lazySecond = lazy(CommonInitializers.createSecond)
    val lazyThird = lazy(DispatcherInitializers.createThird)

    fun dispatch(batchingFilter: BatchingFilter) {
        val executor = this.executor
        executor.execute(TaskRunner2(batchingFilter, 8))
    }
}
