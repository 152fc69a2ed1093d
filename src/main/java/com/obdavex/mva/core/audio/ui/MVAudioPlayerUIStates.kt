/*
 * Holds one immutable snapshot of the audio player screen, starting as loading with no media, no
 * connection, zero download progress and a default PlayerUIState.
 */
package com.obdavex.mva.core.audio.ui

import androidx.compose.runtime.Stable

/**
 * Marks the type stable for Compose, whose data-class equality over every field lets unchanged
 * snapshots skip recomposition.
 */
@Stable
data class MVAudioPlayerUIStates(
  val loading: Boolean = true,
  val isError: Boolean = false,
  val isConnected: Boolean = false,
  val isResumePlayback: Boolean = false,
  val currentMediaId: String = "",
  val isCastPlayerRunning: Boolean = false,
  val mediaAvailableOffline: Boolean = false,
  val mediaDownloadingProgress: Float = 0f,
  val playerUIState: PlayerUIState = PlayerUIState()
)
