/*
 * Holds one immutable snapshot of the audio player UI state, with the media id pair and the
 * playback details nested in their own value types, so an update is made with copy and not by
 * changing fields.
 */
package com.obdavex.mva.audio.presentation.ui.v2

import androidx.compose.runtime.Stable
import androidx.media3.session.MediaController
import com.obdavex.audiomodulev2.core.player.MVMediaItem
import unnamed.DownloadState

/**
 * The defaults describe a player not yet loaded: loading is true, every other flag is false, ids
 * are empty, and the controller, mode and download state are null.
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
  val mediaIds: MediaIdInfo = MediaIdInfo(),
  val playerMode: MVMediaItem.PlayerMode? = null,
  val downloadState: DownloadState? = null,
  val downloadedSizeBytes: Long = 0L,
  val playerUIState: PlayerUIState = PlayerUIState(),
  val mediaController: MediaController? = null,
  val autoPlayPending: Boolean = false,
)
