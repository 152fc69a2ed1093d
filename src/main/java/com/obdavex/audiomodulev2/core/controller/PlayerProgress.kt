/*
 * Bundles one immutable playback snapshot: primary and optional ambient media ids, position and
 * duration in milliseconds, speed, availability flags, title, cover and the current PlayerState.
 */
package com.obdavex.audiomodulev2.core.controller

import com.obdavex.audiomodulev2.core.player.MVMediaItem

data class PlayerProgress(
    val isPlaying: Boolean,
    val mediaInfo: MediaInfo,
    val currentTimeInMillis: Long,
    val totalDurationInMillis: Long,
    val currentPlaybackSpeed: Float,
    val isMediaAvailableOffline: Boolean,
    val isAnyMediaAdded: Boolean,
    val isCastPlayerRunning: Boolean,
    val titleName: String,
    val albumCoverUrl: String,
    val playerState: PlayerState,
    val playerMode: MVMediaItem.PlayerMode? = null,
) {

  data class MediaInfo(
    val primaryMediaId: String,
    val ambientMediaId: String?,
  )

  /**
   * This enum is separate from MVMediaItem.PlayerMode, which is the type the playerMode field
   * uses.
   */
  enum class PlayerMode {
    NORMAL, SOUND, MIXER
  }
}
