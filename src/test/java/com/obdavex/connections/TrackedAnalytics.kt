package com.obdavex.connections

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.track.TrackHelper

/** Records tracked events in place of the app's Segment helper, which is one per process. */
class TrackedAnalytics : MVAnalyticsHelper, TrackHelper {
  val events = mutableListOf<Pair<String, Map<String, Any>?>>()
  override val tracker get() = this
  override fun track(event: String, properties: Map<String, Any>?, options: Map<String, Any>?, context: Map<String, Any>?) {
    events += event to properties
  }
  override fun addSuperProperty(key: String, value: Any) {}
  override val analyticsObj get() = throw UnsupportedOperationException()
  override val alias get() = throw UnsupportedOperationException()
  override val identifier get() = throw UnsupportedOperationException()
  override fun flushEvents() {}
  override fun reset() {}
  override fun <T : Any> onIntegration(integrationKey: String, action: (T) -> Unit) {}
}
