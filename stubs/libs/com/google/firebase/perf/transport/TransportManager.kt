// Stand-in for Firebase Performance Monitoring (not served on Maven Central): only the members this app calls.
// The type of a Trace constructor argument. Nothing is sent.
package com.google.firebase.perf.transport

class TransportManager private constructor() {
  companion object {
    private val shared by lazy { TransportManager() }

    @JvmStatic
    fun getInstance(): TransportManager = shared
  }
}
