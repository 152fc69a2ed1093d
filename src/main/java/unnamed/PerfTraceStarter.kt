package unnamed

import com.google.firebase.perf.application.AppStateMonitor
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Clock

/**
 * Starts a named performance trace, built from the shared transport, app-state and gauge
 * singletons with a new Clock, and wraps it. Any Throwable while building or starting yields null,
 * so callers must handle a missing trace.
 */
object PerfTraceStarter {
    fun startTrace(name: String): PerformanceTrace? =
        try {
            val trace = Trace(
                name,
                TransportManager.getInstance(),
                Clock(),
                AppStateMonitor.getInstance(),
                GaugeManager.getInstance(),
            )
            trace.start()
            PerformanceTrace(trace)
        } catch (_: Throwable) {
            null
        }
}
