package unnamed

import com.obdavex.analytics.segment.track.TrackHelper

/**
 * Sends a named analytics event without properties.
 */
object AnalyticsEvents {
  fun log(tracker: TrackHelper, eventName: String) = tracker.track(eventName)
}
