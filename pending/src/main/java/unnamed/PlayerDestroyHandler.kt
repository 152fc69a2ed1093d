/*
 * A bound function reference that calls onPlayerDestroyed with the bound receiver when a player
 * destroy event arrives. The event itself is ignored, and a receiver of any other type throws
 * ClassCastException.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that passes [PlayerEvent.Destroy] events to the bound [PlayerEventHandler].
 */
class PlayerDestroyHandler(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String
) : FunctionReferenceImpl(arity, flags, owner, boundReceiver, name, signature), Function1<PlayerEvent.Destroy, Unit> {

    override fun invoke(destroy: PlayerEvent.Destroy) {
        PlayerEventHandler.onPlayerDestroyed(receiver as PlayerEventHandler)
    }
}
