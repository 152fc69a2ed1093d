package com.obdavex.analytics.segment.track

/**
 * Super properties added here stay on the instance and are merged into every later track call,
 * overriding same-named event properties.
 */
public interface TrackHelper {

  /**
   * Add properties to be attached to all subsequent [track] calls.
   *
   * @param key - [String] key for a property.
   * @param value - [Any] value for a given property.
   */
  public fun addSuperProperty(key: String, value: Any)

  /**
   * The track method to be invoked, has 3 optional parameters
   * in addition to the mandatory [event].
   *
   * @param event - [String] mandatory event.
   * @param properties - [Map<String, Any>] optional properties for an event.
   * @param integrations [Map<String, Any>] optional integrations.
   * @param context [Map<String, Any>] optional context.
   */
  public fun track(
    event: String,
    properties: Map<String, Any>? = null,
    integrations: Map<String, Any>? = null,
    context: Map<String, Any>? = null
  )
}
