/*
 * Shared string and integer constants for the audio player.
 */
package com.obdavex.mva.core.audio.util

object AudioPlayerConstants {
  const val ACTION_TRACKING = "ACTION_TRACKING"
  const val MV_AUDIO_PLAYER_REQUEST_CODE = 2025
}
