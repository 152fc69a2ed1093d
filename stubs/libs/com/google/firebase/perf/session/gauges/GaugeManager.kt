// Stand-in for Firebase Performance Monitoring (not served on Maven Central): only the members this app calls.
// No gauges (CPU, memory) are collected.
package com.google.firebase.perf.session.gauges

class GaugeManager private constructor() {
  companion object {
    private val shared by lazy { GaugeManager() }

    @JvmStatic
    fun getInstance(): GaugeManager = shared
  }
}
