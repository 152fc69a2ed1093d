/*
 * Runs tasks on a single worker thread, since both core and maximum pool size are 1. Each
 * submitted task is wrapped in SafeRunnable. After each task, `idleListener` is told when nothing
 * is left to run. close shuts the pool down and blocks until it has terminated.
 */
package unnamed

import java.util.concurrent.ForkJoinPool
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

open class NamedThreadPoolExecutor : ThreadPoolExecutor, AutoCloseable {

    /**
     * This name is handed to the idle listener. It stays null unless a caller assigns it.
     */
    var threadName: String? = null
    var idleListener: IdleListener? = null


    /**
     * Uses a 60-second keep-alive, an unbounded queue, and a thread factory named after
     * `identifier`.
     */
    constructor(identifier: String) : this(
        identifier,
        60L,
        LinkedBlockingQueue(),
        NamedThreadFactory(identifier)
    )

    constructor(
        identifier: String,
        keepAliveTime: Long,
        workQueue: LinkedBlockingQueue<Runnable>,
        threadFactory: NamedThreadFactory
    ) : super(
        1,
        1,
        keepAliveTime,
        TimeUnit.SECONDS,
        workQueue,
        threadFactory
    )


    public override fun afterExecute(paramRunnable: Runnable?, paramThrowable: Throwable?) {
        try {
            super.afterExecute(paramRunnable, paramThrowable)

            // The task that just finished still counts as active, so at most one active thread
            // plus an empty queue means the pool is idle.
            if (activeCount <= 1 && queue.isEmpty()) idleListener?.let { listener -> listener.onIdle(threadName) }
        } catch (localThrowable: Throwable) {
            // Errors raised here are recorded and not rethrown. An OutOfMemoryError is also
            // reported a second time through recordOutOfMemory.
            Preconditions2.recordThrowable(localThrowable)
            if (localThrowable is OutOfMemoryError) {
                Preconditions2.recordOutOfMemory(localThrowable)
            }
        }
    }

    final override fun close()
    {
        if (this === ForkJoinPool.commonPool()) {
            return
        }
        var flag = isTerminated
        if (!flag)
        {
            shutdown()
            var paramBoolean = false
            // Waits in one-day slices until the pool terminates. The first interrupt triggers a
            // single shutdownNow, and waiting continues after it.
            while (!flag)
            {
                try
                {
                    flag = awaitTermination(1L, TimeUnit.DAYS)
                    continue
                }
                catch (localInterruptedException: InterruptedException)
                {
                    if (!paramBoolean)
                    {
                        shutdownNow()
                        paramBoolean = true
                    }
                }
            }
            if (paramBoolean) {
                // Restores the interrupt status that was consumed while waiting, so the caller
                // still sees it.
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun execute(runnable: Runnable)
    {
        super.execute(SafeRunnable(runnable, 0))
    }

}
