// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.api

import android.content.Context
import com.bitmovin.player.api.analytics.AnalyticsPlayerConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.source.Source

interface Player {
  /** True from play() until pause() or the end of the source, stalls included. */
  val isPlaying: Boolean

  /** Seconds. */
  val currentTime: Double

  /** Seconds; 0.0 until known. */
  val duration: Double

  var playbackSpeed: Float

  fun load(source: Source)

  fun play()

  fun pause()

  /** [time] in seconds. */
  fun seek(time: Double)

  fun destroy()

  fun <E : Event> on(eventClass: Class<E>, eventListener: EventListener<in E>)

  fun <E : Event> off(eventClass: Class<E>, eventListener: EventListener<in E>)

  companion object {
    /** A player that hands playback to media3's ExoPlayer; call it on a thread with a Looper. */
    operator fun invoke(
        context: Context,
        playerConfig: PlayerConfig,
        analyticsConfig: AnalyticsPlayerConfig,
    ): Player = Media3Player(context, playerConfig)
  }
}
