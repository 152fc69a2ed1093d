/*
 * Holds fixed values written into the v2 tracking payload, such as the app name, OS name, active
 * flag and event type.
 */
package com.obdavex.mva.core.analytics.v2.data

internal object TrackingV2Constants {
  const val appName = "Demo Application"
  const val osName = "Android"
  const val active = true

  const val cfContinueWatchingV2 = "cf_continue_watching_v2"

  const val event = "event"
}
