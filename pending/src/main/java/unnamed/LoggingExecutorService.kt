/*
 * Presents an ExecutorHandle as a standard ExecutorService. The Runnable form of execute, the
 * Callable form of submit, and shutdown go through the handle's own methods, with the first two
 * tagged "LoggingExecutor". Every other call goes straight to the handle's wrapped
 * executorService, so those tasks skip the tagged path. close shuts down and then blocks until the
 * executor has terminated.
 */
package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class LoggingExecutorService(val delegate: ExecutorHandle) :
    ExecutorService, AutoCloseable {
    override fun awaitTermination(
        timeout: Long, unit: TimeUnit?
    ): Boolean {
        return delegate.executorService.awaitTermination(timeout, unit)
    }

    override fun close() {
        if (this as ExecutorService !== ForkJoinPool.commonPool()) {
            var terminated = isTerminated()
            if (!terminated) {
                shutdown()
                // Only the first interrupt escalates to shutdownNow. Later interrupts are
                // swallowed, and the loop keeps waiting.
                var interrupted = false
                while (!terminated) {
                    try {
                        // Waits in one-day slices, so close returns only once termination is
                        // reached, however long that takes.
                        terminated = awaitTermination(1, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        if (!interrupted) {
                            shutdownNow()
                            interrupted = true
                        }
                    }
                }
                // Restores the interrupt status that was cleared by the caught
                // InterruptedException, so callers can still see it.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }
    }

    override fun execute(command: Runnable) {
        delegate.execute("LoggingExecutor", command)
    }

    override fun <T : Any?> invokeAll(tasks: MutableCollection<out Callable<T>>?): MutableList<Future<T>> {
        return delegate.executorService.invokeAll(tasks)
    }

    override fun <T : Any?> invokeAll(
        tasks: MutableCollection<out Callable<T>>?, timeout: Long, unit: TimeUnit?
    ): MutableList<Future<T>> {
        return delegate.executorService.invokeAll(tasks, timeout, unit)
    }

    override fun <T : Any?> invokeAny(tasks: MutableCollection<out Callable<T>>?): T {
        return delegate.executorService.invokeAny(tasks)
    }

    override fun <T : Any?> invokeAny(
        tasks: MutableCollection<out Callable<T>>?, timeout: Long, unit: TimeUnit?
    ): T {
        return delegate.executorService.invokeAny(tasks, timeout, unit);
    }

    override fun isShutdown(): Boolean {
        return delegate.executorService.isShutdown
    }

    override fun isTerminated(): Boolean {
        return delegate.executorService.isTerminated
    }

    override fun shutdown() {
        delegate.shutdown()
    }

    override fun shutdownNow(): MutableList<Runnable> {
        return delegate.executorService.shutdownNow()
    }

    override fun <T : Any?> submit(task: Callable<T>): Future<T> {
        return delegate.submit("LoggingExecutor", task)
    }

    /**
     * Unlike the Callable overload, this bypasses the handle's tagged submit and uses the raw
     * executorService.
     */
    override fun submit(task: Runnable?): Future<*> {
        return delegate.executorService.submit(task)
    }

    override fun <T : Any?> submit(task: Runnable?, result: T?): Future<T?> {
        return delegate.executorService.submit(task, result)
    }
}
