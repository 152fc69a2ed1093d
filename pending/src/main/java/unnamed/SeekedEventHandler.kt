/*
 * Function object that forwards each Seeked player event to PlayerEventHandler.onSeeked with its
 * receiver, ignoring the event itself.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent

private class SeekedEventHandler(private val receiver: PlayerEventHandler) : (PlayerEvent.Seeked) -> Unit {
    override fun invoke(it: PlayerEvent.Seeked) {
        PlayerEventHandler.onSeeked(receiver)
    }
}
