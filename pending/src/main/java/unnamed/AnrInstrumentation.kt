/*
 * Hooks ANR detection into the RUM setup: install looks up the app lifecycle service, builds a
 * Handler on the main looper and an AnrDetector that watches the main thread and logs through the
 * io.opentelemetry.anr logger, wraps the detector in an AnrWatchdog on the one-thread scheduler,
 * starts the watchdog, and then registers it as a lifecycle listener.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class AnrInstrumentation : RumInstrumentation {
    val additionalExtractors = ArrayList<Any?>()
    val mainLooper: Looper = Looper.getMainLooper()
    val scheduler: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    val instrumentationName: String = "anr"

    override fun getName(): String {
        return instrumentationName
    }

    override fun install(context: Context, openTelemetryRum: TelemetryRum) {
        val appLifecycle = ServiceRegistry.Companion.getInstance(context).appLifecycle.value as AppLifecycle
        val openTelemetry = openTelemetryRum.openTelemetry
        val additionalExtractors = this.additionalExtractors
        val mainLooper = this.mainLooper
        val scheduler = this.scheduler
        val handler = Handler(mainLooper)
        val logger = openTelemetry.loggers.get("io.opentelemetry.anr")
        val thread = mainLooper.thread
        // The !! throws NullPointerException when no logger comes back, so install stops before
        // the watchdog is started or registered.
        val detector = AnrDetector(handler, thread, logger!!, additionalExtractors)
        val watchdog = AnrWatchdog(detector, scheduler)
        watchdog.start()
        appLifecycle.registerListener(watchdog)
    }
}
