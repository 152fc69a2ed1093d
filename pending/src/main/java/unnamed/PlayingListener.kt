/*
 * Forwards each player Playing event to the controller's onPlaying, ignoring the event's contents.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent

class PlayingListener(private val receiver: PlayerController) : (PlayerEvent.Playing) -> Unit {
    override fun invoke(event: PlayerEvent.Playing) {
        receiver.onPlaying()
    }
}
