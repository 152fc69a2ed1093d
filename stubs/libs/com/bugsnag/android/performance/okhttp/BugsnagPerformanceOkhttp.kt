// Stand-in for BugSnag Performance OkHttp (not served on Maven Central): only the members this app calls.
// An OkHttp EventListener that records no network spans.
package com.bugsnag.android.performance.okhttp

import okhttp3.EventListener

class BugsnagPerformanceOkhttp : EventListener()
