/*
 * Adapts a bound function reference into a Play-event listener, handing its bound receiver, cast
 * to PlayerController, to PlayerController.onPlay on each event.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class PlayEventReference(
    arity: Int,
    flags: Int,
    owner: Class<*>?,
    boundReceiver: Any?,
    name: String?,
    signature: String?,
) : FunctionReferenceImpl(arity, flags, owner, boundReceiver, name, signature), (PlayerEvent.Play) -> Unit {
    override fun invoke(event: PlayerEvent.Play) {
        PlayerController.onPlay(this.receiver as PlayerController)
    }
}
