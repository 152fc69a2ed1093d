/*
 * Uncaught-exception handler that forces a flush of the log, trace and metric pipelines, waits up
 * to flushTimeout for all three, then passes the crash to the previously installed handler. The
 * flush results are joined through one latch.
 */
package unnamed

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

class CrashFlushHandler(
    private val sdk: ExtendedOpenTelemetrySdk,
    private val previousHandler: Thread.UncaughtExceptionHandler?,
    private val flushTimeout: Duration,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            // Flush all three pipelines and wait for them, up to the timeout.
            val flushResults = arrayOf(
                (sdk.loggerProvider.delegate.sharedState.activeProcessor as LogProcessor).forceFlush(),
                sdk.tracerProvider.delegate.sharedState.activeProcessor.forceFlush(),
                sdk.meterProvider.delegate.forceFlush(),
            )
            // The count of three matches the three flush results, and each result counts the latch
            // down once when it completes.
            val latch = CountDownLatch(3)
            for (result in flushResults) {
                result.whenComplete { latch.countDown() }
            }
            try {
                latch.await(flushTimeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)
            } catch (_: InterruptedException) {
                // Restores the interrupt flag so the interruption is not lost while the crash
                // handling continues.
                Thread.currentThread().interrupt()
            }
        } catch (_: Exception) {
        }

        // Runs after the flush attempt, whether it finished, timed out or threw, so the previous
        // handler still sees the crash.
        previousHandler?.uncaughtException(thread, throwable)
    }
}
