/*
 * Acts as a function reference of type (PlayerEvent.Destroy) -> Unit bound to a receiver; invoke
 * ignores the event and calls PlayerEventHandler.onDestroy on that receiver, which must be a
 * PlayerEventHandler.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class PlayerDestroyReference(arity: Int, flags: Int, owner: Class<*>, receiver: Any, name: String, signature: String) :
    FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), Function1<PlayerEvent.Destroy, Unit> {
    override fun invoke(p0: PlayerEvent.Destroy) {
        PlayerEventHandler.onDestroy(receiver as PlayerEventHandler)
    }
}
