/*
 * Holds one immutable snapshot of player screen state. Its defaults describe an idle player with
 * nothing loaded: not playing, zero position and duration, and empty strings.
 */
package com.obdavex.mva.core.audio.ui

import androidx.compose.runtime.Stable
import com.obdavex.audiomodulev2.core.controller.PlayerState

@Stable
data class PlayerUIState(
  val playing: Boolean = false,
  val currentPlayBackSpeed: String = "",
  val playbackSpeed: String = "",
  val mediaAvailableOffline: Boolean = false,
  val currentMediaPosTimeStampInMillis: Long = 0L,
  val mediaTotalDurationInMillis: Long = 0L,
  val titleOfTheAlbum: String = "",
  val albumCoverUrl: String = "",
  val playerState: PlayerState = PlayerState.Idle,
)
