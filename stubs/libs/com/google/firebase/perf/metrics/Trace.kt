// Stand-in for Firebase Performance Monitoring (not served on Maven Central): only the members this app calls.
// Nothing is measured or sent: start, stop, putAttribute and the metric calls do nothing.
package com.google.firebase.perf.metrics

import com.google.firebase.perf.application.AppStateMonitor
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Clock

class Trace(
  val name: String,
  transportManager: TransportManager,
  clock: Clock,
  appStateMonitor: AppStateMonitor,
  gaugeManager: GaugeManager,
) {
  fun start() {}

  fun stop() {}

  fun putAttribute(attribute: String, value: String) {}

  fun incrementMetric(metricName: String, incrementBy: Long) {}

  fun putMetric(metricName: String, value: Long) {}
}
