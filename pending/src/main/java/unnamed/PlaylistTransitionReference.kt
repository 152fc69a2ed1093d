/*
 * Bound function reference that hands each playlist-transition event to
 * PlayerController.onPlaylistTransition with the bound receiver cast to PlayerController; a
 * receiver of another type makes the cast throw.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class PlaylistTransitionReference(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature),
    Function1<PlayerEvent.PlaylistTransition, Unit> {
    override fun invoke(p1: PlayerEvent.PlaylistTransition) {
        PlayerController.onPlaylistTransition(receiver as PlayerController, p1)
    }
}
