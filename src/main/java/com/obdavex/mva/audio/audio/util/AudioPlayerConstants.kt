/*
 * Shared keys for passing audio player data, media ids and the notification flag between
 * components, plus a request code and the tracking command name.
 */
package com.obdavex.mva.audio.audio.util

object AudioPlayerConstants {
  const val AUDIO_PLAYER_DATA = "AUDIO_PLAYER_DATA"
  const val AUDIO_PLAYER_MEDIA_ID = "AUDIO_PLAYER_MEDIA_ID"
  const val AUDIO_PLAYER_MEDIA_TYPE = "AUDIO_PLAYER_MEDIA_TYPE"
  const val KEY_TITLE = "title"
  const val KEY_COVER_IMAGE_URL = "coverImageUrl"
  const val KEY_AUTHOR = "author"
  const val MV_AUDIO_PLAYER_REQUEST_CODE = 2025
  const val MV_AUDIO_PLAYER_MEDIA_ID = "MV_AUDIO_PLAYER_MEDIA_ID"
  const val IS_FROM_NOTIFICATION = "IS_FROM_NOTIFICATION"
  /**
   * Registered as the player's only custom command in AudioV2Initializer.
   */
  const val ACTION_TRACKING = "ACTION_TRACKING"
}
