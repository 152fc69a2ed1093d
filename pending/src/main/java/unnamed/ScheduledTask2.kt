/*
 * Base for a task run on a ScheduledExecutorService: start cancels any pending run and submits a
 * DispatchRunnable7, scheduleAfter arms a delayed run measured in seconds, and stop calls onStop
 * and ends the task. These share future, the pending delayed run, and the volatile cancelled flag;
 * once cancelled is true, start and scheduleAfter do nothing. Subclasses supply the period, retry
 * count and hooks.
 */
package unnamed

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

abstract class ScheduledTask2(val scheduler: ScheduledExecutorService) {

    var future: ScheduledFuture<*>? = null

    @Volatile
    var cancelled = false

    fun start() {
        // Locking on this keeps start and stop from interleaving; runCatching swallows any
        // executor rejection or other exception.
        synchronized(this) {
            if (!cancelled) {
                runCatching {
                    cancelFuture()
                    scheduler.execute(DispatchRunnable7(this, 6));
                }
            }
        }
    }

    fun cancelFuture() {
        val f = future
        if (f != null && !f.isCancelled && !cancelled) {
            future?.cancel(true)
            future = null
        }
    }

    // Schedules only when no live future exists and the task has not been stopped.
    fun scheduleAfter(l: Long): Boolean {
        if (future?.isCancelled ?: true && !cancelled) {
            val scheduledFuture = BackgroundTask(this, 17)
            future = when (val interrupted = Thread.currentThread().isInterrupted) {
                false -> scheduler.schedule(scheduledFuture, l, TimeUnit.SECONDS)
                true -> null
            }
            return true
        } else {
            return false
        }
    }

    fun stop() {
        synchronized(this) {
            if (!cancelled) {
                runCatching {
                    onStop()
                }
                runCatching {
                    cancelFuture()
                    // cancelled is set only after cancelFuture, because cancelFuture does nothing
                    // once cancelled is true.
                    cancelled = true
                }
            }
        }
    }

    abstract fun getRetryCount(): Int
    abstract fun getPeriod(): Long
    abstract fun runTask()
    abstract fun onStop()
    abstract fun onTick()

}
