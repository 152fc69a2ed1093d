/*
 * Runs one looping ExoPlayer for ambient sound, built at construction from a weakly held Context
 * and a caching data source factory. The manager registers itself as the player's listener, so
 * item transitions, play-state changes and errors go to the logger. Every command and query goes
 * through the nullable player field, which release() clears. After release, commands do nothing
 * and queries fall back to position 0, duration 0 and volume 1.
 */
package com.obdavex.audiomodulev2.core.player.manager

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C.WAKE_MODE_NETWORK
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.obdavex.audiomodulev2.core.player.base.AudioPlayer
import com.obdavex.audiomodulev2.core.player.base.PlayerType
import com.obdavex.audiomodulev2.core.util.MVAudioPlayerLogger
import java.lang.ref.WeakReference

@OptIn(UnstableApi::class)
internal class AmbientPlayerManager(
  context: WeakReference<Context>,
  cacheDataStore: DataSource.Factory,
  private val logger: MVAudioPlayerLogger
) : AudioPlayer, Player.Listener {

  override val playerType = PlayerType.AMBIENT
  private var player: ExoPlayer? = null

  init {
    initializePlayer(context, cacheDataStore)
  }

  private fun initializePlayer(
    context: WeakReference<Context>,
    cacheDataStore: DataSource.Factory
  ) {
    // Throws IllegalArgumentException if the Context was already collected, so the manager must be
    // built while the Context is alive.
    val ctx = requireNotNull(context.get())
    player =
      ExoPlayer
        .Builder(ctx)
        .setMediaSourceFactory(
          DefaultMediaSourceFactory(cacheDataStore)
        ).setTrackSelector(DefaultTrackSelector(ctx))
        .setAudioAttributes(AudioAttributes.DEFAULT, false)
        .setWakeMode(WAKE_MODE_NETWORK)
        .build()
        .apply {
          addListener(this@AmbientPlayerManager)
          repeatMode = Player.REPEAT_MODE_ONE // Ambient sounds should always loop
        }
  }

  override fun getPlayerInstance(): Player? = player

  override fun play(
    mediaItem: MediaItem,
    position: Long,
    playWhenReady: Boolean
  ) {
    player?.apply {
      clearMediaItems()
      setMediaItem(mediaItem)
      // The seek is set before prepare so loading starts at the requested position.
      seekTo(position)
      prepare()
      setPlayWhenReady(playWhenReady)
    }
  }

  override fun getCurrentMediaItem(): MediaItem? = player?.currentMediaItem

  override fun getCurrentPosition(): Long = player?.currentPosition ?: 0

  override fun getDuration(): Long = player?.duration ?: 0

  override fun getVolume(): Float = player?.volume ?: 1f

  override fun setVolume(volume: Float) {
    // Out-of-range values are clamped, e.g. 1.4 becomes 1.0 and -0.2 becomes 0.0, and the clamped
    // value is what gets logged.
    val clampedValue = volume.coerceIn(0f, 1f)
    player?.volume = clampedValue
    logger.logMessage("AmbientPlayer  volume set to: $clampedValue")
  }

  override fun pause(shouldPause: Boolean) {
    player?.playWhenReady = !shouldPause
  }

  override fun seekTo(position: Long) {
    player?.seekTo(position)
  }

  override fun release() {
    player?.apply {
      pause()
      release()
    }
    player = null
  }

  override fun onMediaItemTransition(
    mediaItem: MediaItem?,
    reason: Int
  ) {
    super.onMediaItemTransition(mediaItem, reason)
    logger.logMessage("AmbientPlayer - mediaItem: $mediaItem")
  }

  override fun onPlayWhenReadyChanged(
    playWhenReady: Boolean,
    reason: Int
  ) {
    super.onPlayWhenReadyChanged(playWhenReady, reason)
    logger.logMessage("Ambient Player - playWhenReady: $playWhenReady")
  }

  override fun onPlayerError(error: PlaybackException) {
    super.onPlayerError(error)
    logger.logError(error)
  }
}
