/*
 * Sets the playback, volume and position contract that the primary and ambient player managers
 * implement over a Media3 Player.
 */
package com.obdavex.audiomodulev2.core.player.base

import androidx.media3.common.MediaItem
import androidx.media3.common.Player

/**
 * Base interface defining the core audio player functionality
 */
internal interface AudioPlayer {

  val playerType: PlayerType
  fun getPlayerInstance(): Player?
  fun getCurrentMediaItem(): MediaItem?
  fun getCurrentPosition(): Long
  fun getDuration(): Long
  fun getVolume(): Float
  fun setVolume(volume: Float)

  fun play(mediaItem: MediaItem, position: Long = 0, playWhenReady: Boolean = true)
  /**
   * True pauses and false resumes; both managers invert it into playWhenReady.
   */
  fun pause(shouldPause: Boolean)
  fun seekTo(position: Long)
  fun release()
}
