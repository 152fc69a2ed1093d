/*
 * Installs frame-rendering monitoring on an application and tears it down again. install builds a
 * FrameMetricsMonitor once, feeding two JankReporter instances on the app.jank histogram through
 * an ActivityHistogramReporter, registers it for activity lifecycle callbacks and starts its
 * periodic polling task. configure reverses this: it unregisters the callbacks, stops the
 * executor, detaches every per-activity listener and clears the field so a later install can
 * rebuild the monitor.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import java.time.Duration
import java.util.concurrent.TimeUnit

class SlowRenderingPlugin : InstrumentationPlugin {
    private val name: String = "slowrendering"

    @Volatile
    private var frameMetricsMonitor: FrameMetricsMonitor? = null
    private val threshold: Duration = Duration.ofSeconds(1)

    override fun getName(): String = name

    override fun install(
        context: Context,
        openTelemetryRum: RumEventLogger,
    ) {
        if (frameMetricsMonitor == null) {
            // The non-null assertion throws if no histogram named app.jank has been registered.
            val meter = openTelemetryRum.metrics.histograms["app.jank"]!!

            val jankReporter: JankListener =
                JankReporter(
                    meter,
                    0.016,
                )
            val slowReporter =
                JankReporter(
                    meter,
                    0.7,
                )
            if (slowReporter == jankReporter) {
                throw IllegalArgumentException("cannot combine with self")
            }
            val delegatedReporter =
                ActivityHistogramReporter(
                    jankReporter::reportSlow,
                    slowReporter,
                )
            frameMetricsMonitor = FrameMetricsMonitor(delegatedReporter, threshold)

            // Callbacks are registered only when the context is the Application itself; any other
            // context leaves the monitor unregistered but still polling.
            val application = context as? Application
            application?.registerActivityLifecycleCallbacks(frameMetricsMonitor)
            val monitor = frameMetricsMonitor
            if (monitor != null) {
                val executor = monitor.executor
                val task = MonitorTask(monitor, 25)
                val interval = monitor.pollInterval
                // The first run happens one poll interval after install, then again one interval
                // after each previous run ends.
                executor.scheduleWithFixedDelay(task, interval.toMillis(), interval.toMillis(), TimeUnit.MILLISECONDS)
            }
        }
    }

    override fun configure(
        context: Context,
        openTelemetryRum: RumInstance,
    ) {
        frameMetricsMonitor ?: return

        val application = context as? Application
        application?.unregisterActivityLifecycleCallbacks(frameMetricsMonitor)
        val monitor = frameMetricsMonitor
        if (monitor != null) {
            monitor.executor.shutdownNow()
            val listeners = monitor.listeners
            for (entry in listeners.entries) {
                val activity = entry.key!! as Activity
                val listener = entry.value as FrameMetricsListener
                activity.window.removeOnFrameMetricsAvailableListener(listener)
            }
            listeners.clear()
        }

        frameMetricsMonitor = null
    }
}
