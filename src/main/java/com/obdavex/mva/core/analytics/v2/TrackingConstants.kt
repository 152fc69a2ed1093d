/*
 * Holds shared tracking constants: an interval value for playback events, three identifier key
 * strings, and the media context name.
 */
package com.obdavex.mva.core.analytics.v2

object TrackingConstants {
  const val PLAYBACK_EVENT_INTERVAL = 30_000

  const val TRACKING_V2_ASSET_ID = "TRACKING_V2_ASSET_ID"
  const val TRACKING_V2_CONTEXT_ID = "TRACKING_V2_CONTEXT_ID"
  const val TRACKING_V2_CONTEXT_NAME = "TRACKING_V2_CONTEXT_NAME"

  const val TRACKING_V2_CONTEXT_MEDIA_NAME="Media"
}
