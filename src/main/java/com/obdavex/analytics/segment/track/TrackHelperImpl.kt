/*
 * Sends track events to the Segment Analytics client after merging the caller's properties with
 * config-derived super properties and then the runtime super properties stored by
 * addSuperProperty. One shared instance is created lazily, and its stored map persists across
 * track calls.
 */
package com.obdavex.analytics.segment.track

import com.obdavex.analytics.segment.Config
import com.obdavex.analytics.segment.extensions.addDynamicSuperProperties
import com.obdavex.analytics.segment.extensions.addSuperProperties
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.analytics.segment.extensions.getOptions
import com.obdavex.analytics.segment.extensions.mapToProperties
import com.segment.analytics.Analytics

internal class TrackHelperImpl(
  private val analytics: Analytics,
  private val config: Config
) : TrackHelper {

  /**
   * Entries are only added or replaced, never removed.
   */
  private val dynamicSuperProperties: HashMap<String, Any> = getEmptyHashMap()

  override fun addSuperProperty(key: String, value: Any) {
    dynamicSuperProperties[key] = value
  }

  override fun track(
    event: String,
    properties: Map<String, Any>?,
    integrations: Map<String, Any>?,
    context: Map<String, Any>?
  ) {
    // Fixed super properties overwrite caller keys, and dynamic ones, applied last, overwrite
    // both; for example, addSuperProperty("platform", "tv") replaces "android".
    analytics.track(
      event,
      properties.mapToProperties()
        .addSuperProperties(config)
        .addDynamicSuperProperties(dynamicSuperProperties),
      getOptions(integrations, context)
    )
  }

  companion object {
    @Volatile private var trackHelper: TrackHelper? = null
    internal fun getInstance(analytics: Analytics, config: Config): TrackHelper =
      trackHelper ?: synchronized(this) {
        // Later calls return the first helper and ignore their new arguments.
        trackHelper ?: TrackHelperImpl(analytics, config).also { trackHelper = it }
      }
  }
}
