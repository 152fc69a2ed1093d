/*
 * Turns an ad-break-finished player event into PlayerEventHandler.onAdBreakFinished on the stored
 * receiver, ignoring the event.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent

class AdBreakFinishedReference(private val receiver: PlayerEventHandler) : (PlayerEvent.AdBreakFinished) -> Unit {
    override fun invoke(event: PlayerEvent.AdBreakFinished) {
        PlayerEventHandler.onAdBreakFinished(receiver)
    }
}
