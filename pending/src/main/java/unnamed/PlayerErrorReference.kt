/*
 * Forwards each Bitmovin player error event to the handler's onPlayerError.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent

class PlayerErrorReference(
    private val receiver: PlayerEventHandler
) : Function1<PlayerEvent.Error, Unit> {

    override fun invoke(error: PlayerEvent.Error) {
        receiver.onPlayerError(error)
    }
}
