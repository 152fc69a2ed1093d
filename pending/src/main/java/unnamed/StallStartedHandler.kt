/*
 * Forwards each player StallStarted event to onStallStarted, ignoring the event's contents.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent

class StallStartedHandler(private val receiver: PlayerController) : (PlayerEvent.StallStarted) -> Unit {
  override fun invoke(it: PlayerEvent.StallStarted) {
    receiver.onStallStarted()
  }

}
