/*
 * Forwards each Paused player event to PlayerEventHandler.onPaused along with the stored handler.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent

internal class PausedEventHandlerRef(
    private val receiver: PlayerEventHandler,
) : (PlayerEvent.Paused) -> Unit {
    override fun invoke(p0: PlayerEvent.Paused) {
        PlayerEventHandler.onPaused(receiver, p0)
    }
}
