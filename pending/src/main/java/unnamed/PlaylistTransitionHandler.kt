/*
 * Forwards each playlist transition event unchanged to the controller's onPlaylistTransition, so
 * the handler can be passed as a plain function.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent

class PlaylistTransitionHandler(
    private val receiver: PlayerController
) : (PlayerEvent.PlaylistTransition) -> Unit {
    override fun invoke(p0: PlayerEvent.PlaylistTransition) {
        receiver.onPlaylistTransition(p0)
    }
}
