/*
 * Wraps a receiver as an ad-break-start listener; each event calls the static handler with that
 * receiver and ignores the event's contents.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent

class AdBreakStartedReference(private val receiver: PlayerEventHandler) : (PlayerEvent.AdBreakStarted) -> Unit {
    override fun invoke(event: PlayerEvent.AdBreakStarted) {
        PlayerEventHandler.handleAdBreakStarted(receiver)
    }
}
