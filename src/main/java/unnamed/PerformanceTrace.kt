/*
 * Forwards attribute setting and stopping directly to a wrapped Firebase Performance Trace.
 */
package unnamed

import com.google.firebase.perf.metrics.Trace

class PerformanceTrace(val trace: Trace) {

    fun setAttribute(attribute: String, value: String) {
        trace.putAttribute(attribute, value)
    }

    fun stop() {
        trace.stop()
    }
}
