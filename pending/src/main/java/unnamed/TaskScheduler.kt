/*
 * Schedules a RetryRunnable on the executor after a delay in milliseconds, and can cancel it. Both
 * methods synchronize on lock, so the stored future and the cancelled flag change together.
 */
package unnamed

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class TaskScheduler(
        val config: SchedulerConfig,
        val executorService: ScheduledExecutorService
) {
    var isDispatched = false
    var scheduledFuture: ScheduledFuture<*>? = null
    var isCancelled = false
    val lock = Any()

    fun schedule(failureCount: Int, delay: Long, callback: RetryCallback) {
        synchronized(lock) {
            // Each call replaces scheduledFuture, so cancel reaches only the most recent task.
            scheduledFuture = executorService.schedule(
                    RetryRunnable(this, callback, failureCount, delay),
                    delay,
                    TimeUnit.MILLISECONDS
            )
        }
    }

    fun cancel() {
        synchronized(lock) {
            // Only the first cancel acts. Because cancel(true) is used, a task that is already
            // running may be interrupted.
            if (!isCancelled) {
                isCancelled = true
                scheduledFuture?.cancel(true)
            }
        }
    }
}
