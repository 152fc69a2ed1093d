/*
 * Passes each Seek event to PlayerEventHandler.onSeek for the held target, ignoring the event's
 * own data.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent

class SeekEventHandler(private val target: PlayerEventHandler) : (PlayerEvent.Seek) -> Unit {
    override fun invoke(event: PlayerEvent.Seek) {
        PlayerEventHandler.onSeek(target)
    }
}
