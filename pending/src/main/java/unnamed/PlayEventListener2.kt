/*
 * Function reference that ignores the incoming play event and calls PlayerEventHandler.onPlay on
 * the bound receiver, which must be a PlayerEventHandler or the cast throws.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class PlayEventListener2(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), Function1<PlayerEvent.Play, Unit> {
    override fun invoke(event: PlayerEvent.Play) {
        PlayerEventHandler.onPlay(receiver as PlayerEventHandler)
    }
}
