/*
 * Owns the main playback path: a local ExoPlayer and, when a CastContext exists at construction, a
 * CastPlayer, both reporting to this manager as listener. currentPlayer points at the active one
 * and every AudioPlayer command and query goes to it, starting with the local player. switchToCast
 * and switchToLocal copy the active item, position and play state onto the other player and
 * repoint currentPlayer. Non-canceled load errors from the local player become LoadErrorInfo for
 * the onLoadError callback. release() tears down both players and clears every reference.
 */
package com.obdavex.audiomodulev2.core.player.manager

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.cast.CastPlayer
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C.WAKE_MODE_NETWORK
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.google.android.gms.cast.framework.CastContext
import com.obdavex.audiomodulev2.core.controller.LoadErrorInfo
import com.obdavex.audiomodulev2.core.player.base.AudioPlayer
import com.obdavex.audiomodulev2.core.player.base.PlayerType
import com.obdavex.audiomodulev2.core.util.MVAudioPlayerLogger
import java.io.IOException
import java.lang.ref.WeakReference

@OptIn(UnstableApi::class)
internal class PrimaryPlayerManager(
  context: WeakReference<Context>,
  castContext: WeakReference<CastContext?>,
  cacheDataStore: DataSource.Factory,
  private val logger: MVAudioPlayerLogger
) : AudioPlayer, Player.Listener {

  override val playerType = PlayerType.PRIMARY
  var localPlayer: ExoPlayer? = null
    private set
  /**
   * Stays null when no CastContext was available at construction; switchToCast then returns
   * without changing players or logging.
   */
  var castPlayer: CastPlayer? = null
    private set
  /**
   * Called only for non-canceled load errors of the local ExoPlayer; release() sets it back to
   * null.
   */
  var onLoadError: ((LoadErrorInfo) -> Unit)? = null
  /**
   * Starts as localPlayer and is repointed only by the two switch methods.
   */
  private var currentPlayer: Player? = null

  private val loadErrorListener = object : AnalyticsListener {
    override fun onLoadError(
      eventTime: AnalyticsListener.EventTime,
      loadEventInfo: LoadEventInfo,
      mediaLoadData: MediaLoadData,
      error: IOException,
      wasCanceled: Boolean
    ) {
      // Canceled loads are dropped. statusCode is set only for HTTP response-code errors, e.g. a
      // 404 reply gives statusCode 404 and errorCodeName InvalidResponseCodeException; any other
      // IOException gives null.
      if (!wasCanceled) {
        onLoadError?.invoke(
          LoadErrorInfo(
            errorCodeName = error::class.java.simpleName,
            message = error.message,
            statusCode = (error as? HttpDataSource.InvalidResponseCodeException)?.responseCode
          )
        )
      }
    }
  }

  init {
    initializePlayers(context, castContext, cacheDataStore)
  }

  private fun initializePlayers(
    context: WeakReference<Context>,
    castContext: WeakReference<CastContext?>,
    cacheDataStore: DataSource.Factory
  ) {
    // Initialize local player
    val ctx = requireNotNull(context.get())
    localPlayer =
      ExoPlayer
        .Builder(ctx)
        .setMediaSourceFactory(
          DefaultMediaSourceFactory(cacheDataStore)
        ).setTrackSelector(DefaultTrackSelector(ctx))
        .setAudioAttributes(AudioAttributes.DEFAULT, true)
        .setHandleAudioBecomingNoisy(true)
        .setSeekBackIncrementMs(15000)
        .setSeekForwardIncrementMs(15000)
        .setWakeMode(WAKE_MODE_NETWORK)
        .build()
        .apply {
          addListener(this@PrimaryPlayerManager)
          addAnalyticsListener(loadErrorListener)
        }
    currentPlayer = localPlayer

    // The CastPlayer gets this listener but not the analytics listener, so its load errors never
    // reach onLoadError.
    castContext.get()?.let {
      // Initialize cast player if a cast context is available
      castPlayer =
        CastPlayer(
          it
        ).apply { addListener(this@PrimaryPlayerManager) }
    }
  }

  override fun getPlayerInstance(): Player? = currentPlayer

  override fun play(
    mediaItem: MediaItem,
    position: Long,
    playWhenReady: Boolean
  ) {
    currentPlayer?.apply {
      setMediaItem(mediaItem)
      seekTo(position)
      prepare()
      setPlayWhenReady(playWhenReady)
    }
  }

  override fun pause(shouldPause: Boolean) {
    currentPlayer?.playWhenReady = !shouldPause
  }

  override fun seekTo(position: Long) {
    currentPlayer?.seekTo(position)
  }

  override fun getCurrentMediaItem(): MediaItem? = currentPlayer?.currentMediaItem

  override fun getCurrentPosition(): Long = currentPlayer?.currentPosition ?: 0

  override fun getDuration(): Long = currentPlayer?.duration ?: 0

  override fun getVolume(): Float = currentPlayer?.volume ?: 1f

  override fun setVolume(volume: Float) {
    val clampedValue = volume.coerceIn(0f, 1f)
    currentPlayer?.volume = clampedValue
    logger.logMessage("Primary player volume set to: $clampedValue")
  }

  override fun onMediaItemTransition(
    mediaItem: MediaItem?,
    reason: Int
  ) {
    super.onMediaItemTransition(mediaItem, reason)
    logger.logMessage("Primary - mediaItem: $mediaItem")
  }

  override fun onPlayWhenReadyChanged(
    playWhenReady: Boolean,
    reason: Int
  ) {
    super.onPlayWhenReadyChanged(playWhenReady, reason)
    logger.logMessage("Primary - playWhenReady: $playWhenReady")
  }

  override fun onPlayerError(error: PlaybackException) {
    super.onPlayerError(error)
    logger.logError(error)
  }

  override fun release() {
    // The callback is cleared and the analytics listener removed before release, so no late load
    // error reaches the caller.
    onLoadError = null
    localPlayer?.apply {
      removeAnalyticsListener(loadErrorListener)
      pause()
      release()
    }
    castPlayer?.apply {
      pause()
      release()
    }
    localPlayer = null
    castPlayer = null
    // Afterwards queries return position 0, duration 0 and volume 1.
    currentPlayer = null
  }

  fun switchToCast() {
    currentPlayer?.let { currentPlayer ->
      val mediaItem = currentPlayer.currentMediaItem ?: return@let
      val position = currentPlayer.currentPosition
      val playWhenReady = currentPlayer.playWhenReady

      castPlayer?.let { castPlayer ->
        localPlayer?.pause()
        this.currentPlayer = castPlayer

        castPlayer.apply {
          setMediaItem(mediaItem)
          seekTo(position)
          prepare()
          setPlayWhenReady(playWhenReady)
        }
        logger.logMessage("Switched to cast player")
      }
      // Returns silently if castPlayer is null, so the message below is logged only when there is
      // nothing to switch.
      return
    }
    logger.logMessage("No media to switch to cast")
  }

  fun switchToLocal() {
    currentPlayer?.let { currentPlayer ->
      val mediaItem = currentPlayer.currentMediaItem ?: return@let
      // Same hand-off in reverse, e.g. casting at 42000 ms while playing resumes locally at 42000
      // ms and keeps playing.
      val position = currentPlayer.currentPosition
      val playWhenReady = currentPlayer.playWhenReady

      localPlayer?.let { localPlayer ->
        castPlayer?.pause()
        this.currentPlayer = localPlayer

        localPlayer.apply {
          setMediaItem(mediaItem)
          seekTo(position)
          prepare()
          setPlayWhenReady(playWhenReady)
        }
        logger.logMessage("Switched to local player")
      }
      // Returns silently if localPlayer is null, as after release.
      return
    }
    logger.logMessage("No media to switch to local")
  }
}
