// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.api.event

import com.bitmovin.player.api.deficiency.ErrorEvent

sealed class PlayerEvent : Event() {
  /** The first time the loaded source can be played. */
  class Ready : PlayerEvent()

  /** play() was called. */
  class Play : PlayerEvent()

  /** Playback started after play(). */
  class Playing : PlayerEvent()

  /** pause() was called. */
  class Paused : PlayerEvent()

  /** The playback position moved while playing. */
  class TimeChanged : PlayerEvent()

  /** A seek has completed. */
  class Seeked : PlayerEvent()

  /** Playback stopped to buffer (not after a seek). */
  class StallStarted : PlayerEvent()

  class StallEnded : PlayerEvent()

  /** The end of the source was reached. */
  class PlaybackFinished : PlayerEvent()

  class Error(override val message: String) : PlayerEvent(), ErrorEvent
}
