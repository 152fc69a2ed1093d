/*
 * Forwards each stall-ended event to PlayerController.handleStallEnded for a fixed controller and
 * ignores what the event contains.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent

class StallEndedReference(
    private val receiver: PlayerController
    ) : (PlayerEvent.StallEnded) -> Unit {
    override fun invoke(p1: PlayerEvent.StallEnded) {
        PlayerController.handleStallEnded(receiver)
    }
}
