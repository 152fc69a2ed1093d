// Stand-in for Firebase Performance Monitoring (not served on Maven Central): only the members this app calls.
// Connections are handed back as they are; no network metrics are recorded.
package com.google.firebase.perf.network

import java.io.InputStream
import java.net.URL

object FirebasePerfUrlConnection {
  @JvmStatic
  fun instrument(connection: Any): Any = connection

  @JvmStatic
  fun openStream(url: URL): InputStream = url.openStream()
}
