package unnamed

import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager

object PerfTraceStarter {
    fun startTrace(name: String): PerformanceTrace? =
        try {
            PerformanceMonitor.shared
            AppComponents.getInstance()
                .get(PerformanceMonitor::class.java)
                .javaClass
            val trace = Trace(
                name,
                TraceTransport.instance,
                MainThreadHandlerProvider(7),
                AppStateTracker.getInstance(),
                GaugeManager.getInstance(),
            )
            // The trace is started before wrapping, so the returned wrapper is already running.
            trace.start()
            PerformanceTrace(trace)
        } catch (_: Throwable) {
            null
        }
}
