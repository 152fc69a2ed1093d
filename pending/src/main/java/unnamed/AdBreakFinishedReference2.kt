/*
 * Bound function reference that forwards an ad-break-finished event to
 * PlayerController.onAdBreakFinished with the bound receiver and drops the event itself; a
 * receiver of another type makes the cast throw.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class AdBreakFinishedReference2(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature),
    Function1<PlayerEvent.AdBreakFinished, Unit> {
    override fun invoke(p1: PlayerEvent.AdBreakFinished) {
        PlayerController.onAdBreakFinished(receiver as PlayerController)
    }
}
