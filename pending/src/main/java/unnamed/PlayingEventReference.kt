/*
 * Function object that forwards each Playing event to PlayerController.onPlaying and ignores the
 * event's contents.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent

private class PlayingEventReference(private val receiver: PlayerController) : (PlayerEvent.Playing) -> Unit {
    override fun invoke(p: PlayerEvent.Playing) {
        receiver.onPlaying()
    }
}
