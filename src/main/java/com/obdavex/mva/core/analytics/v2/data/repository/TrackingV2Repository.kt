package com.obdavex.mva.core.analytics.v2.data.repository

/**
 * Sends events to the tracking backend. The Boolean reports whether the send succeeded.
 */
interface TrackingV2Repository {

  /**
   * Send multiple tracking events to Backend
   *
   * @param events : list of events to be sent [Map] - (key, value)
   */
  suspend fun track(events: List<Map<String, Any?>>): Boolean

  /**
   * Send single tracking event to Backend
   *
   * @param event : event to be sent [Map] - (key, value)
   * <br>
   * e.g.
   * ```
   * mapOf("event_name" to "my_event", "event_time" to "10:15:00am")
   * ```
   */
  suspend fun track(event: Map<String, Any?>): Boolean
}
