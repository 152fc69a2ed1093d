/*
 * Carries the playback details nested in the player UI state (play flag, speed, position, duration
 * and player state), with deprecated text fields still kept alongside them.
 */
package com.obdavex.mva.audio.presentation.ui.v2

import androidx.compose.runtime.Stable
import com.obdavex.audiomodulev2.core.controller.PlayerState

@Stable
data class PlayerUIState(
  val playing: Boolean = false,
  val currentPlayBackSpeed: String = "",
  @Deprecated("Use currentPlaybackSpeedValue instead") val playbackSpeed: String = "",
  val currentPlaybackSpeedValue: Float = 1F,
  val mediaAvailableOffline: Boolean = false,
  val currentMediaPosTimeStampInMillis: Long = 0L,
  val mediaTotalDurationInMillis: Long = 0L,
  @Deprecated("Deprecated property") val titleOfTheAlbum: String = "",
  @Deprecated("Deprecated property") val albumCoverUrl: String = "",
  val playerState: PlayerState = PlayerState.Idle
)
