/*
 * Throttles runnables to a one-second interval. post runs a runnable at once if the interval has
 * passed since the last run. Otherwise it schedules one delayed dispatch on the main handler, and
 * later posts only raise a pending flag until that dispatch clears the scheduled state.
 */
package unnamed

import android.os.Handler
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class ThrottledMainRunner(
    val mainHandler: MultiPurposeHolder,
    val dateProvider: DateProvider,
) {
    val intervalNanos = TimeUnit.MILLISECONDS.toNanos(1000)
    var lastRunTime = 0L
    val isScheduled = AtomicBoolean(false)
    val hasPendingRun = AtomicBoolean(false)

    fun runNow(runnable: DelayedAction) {
        try {
            lastRunTime = dateProvider.nanoTime()
            runnable.run()
        } finally {
            // Kept in finally so a runnable that throws still frees the slot for later posts.
            isScheduled.set(false)
        }
    }

    fun post(runnable: DelayedAction) {
        val elapsed = dateProvider.nanoTime() - lastRunTime
        when {
            elapsed >= intervalNanos -> {
                if (!isScheduled.getAndSet(true)) {
                    runNow(runnable)
                }
            }
            !isScheduled.getAndSet(true) -> {
                // Waits out the rest of the interval: a post 300 ms after the last run gets a 700
                // ms delay.
                val delay = TimeUnit.NANOSECONDS.toMillis(intervalNanos - elapsed)
                (mainHandler.value as Handler).postDelayed(DispatchRunnable2(this, runnable, 3), delay)
            }
            else -> hasPendingRun.set(true)
        }
    }
}
