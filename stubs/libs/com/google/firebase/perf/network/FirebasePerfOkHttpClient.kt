// Stand-in for Firebase Performance Monitoring (not served on Maven Central): only the members this app calls.
// Requests run as they are; no network metrics are recorded.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

object FirebasePerfOkHttpClient {
  @JvmStatic
  fun execute(call: Call): Response = call.execute()

  @JvmStatic
  fun enqueue(call: Call, callback: Callback) = call.enqueue(callback)
}
