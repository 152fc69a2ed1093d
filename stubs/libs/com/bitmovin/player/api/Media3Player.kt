// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.api

import android.content.Context
import android.net.Uri
import android.os.Handler
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import java.util.concurrent.CopyOnWriteArrayList
import androidx.media3.common.Player as Media3PlayerApi

/** Plays through an ExoPlayer and turns its callbacks into this player's events. */
internal class Media3Player(context: Context, private val config: PlayerConfig) : Player {

  val exoPlayer: ExoPlayer = ExoPlayer.Builder(context).build()

  private val listeners = HashMap<Class<*>, CopyOnWriteArrayList<EventListener<*>>>()
  private val handler = Handler(exoPlayer.applicationLooper)
  private var ready = false
  private var seeking = false
  private var stalled = false
  private var playingPending = false

  private val timeTicker = object : Runnable {
    override fun run() {
      emit(PlayerEvent.TimeChanged())
      handler.postDelayed(this, TIME_CHANGED_INTERVAL_MS)
    }
  }

  init {
    exoPlayer.addListener(object : Media3PlayerApi.Listener {
      override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
          Media3PlayerApi.STATE_READY -> {
            if (!ready) {
              ready = true
              emit(PlayerEvent.Ready())
            }
            finishSeekAndStall()
          }
          Media3PlayerApi.STATE_BUFFERING ->
              if (ready && !seeking && !stalled && exoPlayer.playWhenReady) {
                stalled = true
                emit(PlayerEvent.StallStarted())
              }
          Media3PlayerApi.STATE_ENDED -> {
            finishSeekAndStall()
            // Stops at the end, so a later seek does not restart playback by itself.
            exoPlayer.playWhenReady = false
            emit(PlayerEvent.PlaybackFinished())
          }
        }
      }

      override fun onIsPlayingChanged(isPlaying: Boolean) {
        handler.removeCallbacks(timeTicker)
        if (isPlaying) {
          if (playingPending) {
            playingPending = false
            emit(PlayerEvent.Playing())
          }
          handler.postDelayed(timeTicker, TIME_CHANGED_INTERVAL_MS)
        }
      }

      override fun onPlayerError(error: PlaybackException) {
        val message = error.message ?: error.errorCodeName
        // IO (2xxx) and parsing (3xxx) errors concern the source; the rest concern the player.
        if (error.errorCode in 2000..3999) {
          emit(SourceEvent.Error(message))
        } else {
          emit(PlayerEvent.Error(message))
        }
      }
    })
  }

  private fun finishSeekAndStall() {
    if (seeking) {
      seeking = false
      emit(PlayerEvent.Seeked())
    }
    if (stalled) {
      stalled = false
      emit(PlayerEvent.StallEnded())
    }
  }

  override val isPlaying: Boolean
    get() = exoPlayer.playWhenReady &&
        exoPlayer.playbackState.let { it == Media3PlayerApi.STATE_READY || it == Media3PlayerApi.STATE_BUFFERING }

  override val currentTime: Double
    get() = exoPlayer.currentPosition / 1000.0

  override val duration: Double
    get() = exoPlayer.duration.let { if (it == C.TIME_UNSET) 0.0 else it / 1000.0 }

  override var playbackSpeed: Float
    get() = exoPlayer.playbackParameters.speed
    set(value) = exoPlayer.setPlaybackSpeed(value)

  override fun load(source: Source) {
    ready = false
    seeking = false
    stalled = false
    val sourceConfig = source.config
    val mediaItem = mediaItem(sourceConfig)
    val cache = sourceConfig.offlineCache
    if (cache != null) {
      exoPlayer.setMediaSource(
          DefaultMediaSourceFactory(CacheDataSource.Factory().setCache(cache)).createMediaSource(mediaItem))
    } else {
      exoPlayer.setMediaItem(mediaItem)
    }
    exoPlayer.prepare()
    if (config.playbackConfig.isAutoplayEnabled) play()
  }

  private fun mediaItem(sourceConfig: SourceConfig): MediaItem =
      MediaItem.Builder()
          .setUri(sourceConfig.url)
          .setMimeType(if (sourceConfig.type == SourceType.Hls) MimeTypes.APPLICATION_M3U8 else null)
          .setMediaMetadata(
              MediaMetadata.Builder().setArtworkUri(sourceConfig.posterSource?.let(Uri::parse)).build())
          .build()

  override fun play() {
    if (exoPlayer.playWhenReady) return
    if (exoPlayer.playbackState == Media3PlayerApi.STATE_ENDED) exoPlayer.seekTo(0)
    playingPending = true
    emit(PlayerEvent.Play())
    exoPlayer.play()
  }

  override fun pause() {
    if (!exoPlayer.playWhenReady) return
    playingPending = false
    exoPlayer.pause()
    emit(PlayerEvent.Paused())
  }

  override fun seek(time: Double) {
    seeking = true
    exoPlayer.seekTo((time * 1000).toLong())
  }

  override fun destroy() {
    handler.removeCallbacks(timeTicker)
    synchronized(listeners) { listeners.clear() }
    exoPlayer.release()
  }

  override fun <E : Event> on(eventClass: Class<E>, eventListener: EventListener<in E>) {
    synchronized(listeners) { listeners.getOrPut(eventClass) { CopyOnWriteArrayList() } += eventListener }
  }

  override fun <E : Event> off(eventClass: Class<E>, eventListener: EventListener<in E>) {
    synchronized(listeners) { listeners[eventClass]?.remove(eventListener) }
  }

  private fun emit(event: Event) {
    val subscribers = synchronized(listeners) { listeners[event.javaClass]?.toList() }.orEmpty()
    @Suppress("UNCHECKED_CAST")
    subscribers.forEach { (it as EventListener<Event>).onEvent(event) }
  }

  private companion object {
    const val TIME_CHANGED_INTERVAL_MS = 250L
  }
}
