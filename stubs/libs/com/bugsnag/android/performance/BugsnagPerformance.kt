// Stand-in for BugSnag Performance (not served on Maven Central): only the members this app calls.
// No spans are recorded or sent.
package com.bugsnag.android.performance

import android.content.Context

object BugsnagPerformance {
  @JvmStatic
  fun start(context: Context) {}
}
