// Stand-in for Firebase Performance Monitoring (not served on Maven Central): only the members this app calls.
// The type of a Trace constructor argument.
package com.google.firebase.perf.application

class AppStateMonitor private constructor() {
  companion object {
    private val shared by lazy { AppStateMonitor() }

    @JvmStatic
    fun getInstance(): AppStateMonitor = shared
  }
}
