/*
 * Watches for a stalled main thread. Each run posts a ping task built around a one-count latch to
 * the UI handler, then waits up to the configured timeout for the latch to open. A timely answer
 * clears the strike counter. Five misses in a row build a "device.anr" event, which carries the
 * main thread's id, name and stack trace plus the output of each extra extractor. After logging
 * the event, the counter is reset.
 */
package unnamed

import android.os.Build
import android.os.Handler
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class AnrWatchdog(
    private val uiHandler: Handler,
    private val mainThread: Thread,
    private val anrLogger: iab,
    private val additionalExtractors: ArrayList<ContextExtractor>,
) : Runnable {

    private val timeoutNanos = AnrConfig.timeoutNanos
    /**
     * Counts consecutive unanswered pings across calls to run. It is reset on any answered ping
     * and after each report.
     */
    private val strikeCount = AtomicInteger()

    override fun run() {
        val latch = CountDownLatch(1)
        val ping = CountDownTask(latch, 0)
        // If the handler refuses the post, the check ends without changing the strike count.
        if (!uiHandler.post(ping)) {
            return
        }
        val receivedPing = try {
            latch.await(timeoutNanos, TimeUnit.NANOSECONDS)
        } catch (e: InterruptedException) {
            // An interrupted wait counts as neither an answer nor a strike.
            return
        }
        if (receivedPing) {
            strikeCount.set(0)
            return
        }
        // Report only after five consecutive unanswered pings
        if (strikeCount.incrementAndGet() < 5) {
            return
        }
        val stackTrace = mainThread.stackTrace!!
        val threadId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BAKLAVA) {
            mainThread.threadId()
        } else {
            @Suppress("DEPRECATION")
            mainThread.id
        }
        val builder = k60()
        builder.b(arj.a, threadId)
        builder.b(arj.b, mainThread.name)
        builder.b(
            cx6.b,
            stackTrace.joinToString("") { "$it\n" },
        )

        for (extractor in additionalExtractors) {
            val traceContext = xp3.current()
            val extracted = extractor.extract(traceContext, stackTrace)
            builder.c(extracted)
        }

        anrLogger.a()
            .g("device.anr")
            .c(builder.a())
            .j()
        // A thread that stays blocked needs five more misses before it is reported again.
        strikeCount.set(0)
    }
}
