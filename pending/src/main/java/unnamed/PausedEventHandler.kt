/*
 * A function reference that forwards each Paused player event to PlayerEventHandler.onPaused with
 * its bound receiver, usable wherever a (PlayerEvent.Paused) -> Unit listener is expected.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class PausedEventHandler(

    arity: Int,
    flags: Int,
    receiverType: Class<*>?,
    receiver : Any?,
	name: String,
	signature: String

) : FunctionReferenceImpl(
	arity,
	flags,
	receiverType,
	receiver,
	name,
	signature

), Function1<PlayerEvent.Paused, Unit> {


	/**
	 * The receiver must be a PlayerEventHandler; any other value throws ClassCastException on each
	 * call.
	 */
	override fun invoke(paused: PlayerEvent.Paused) {
        PlayerEventHandler.onPaused(
            receiver as PlayerEventHandler,
            paused
        )
	}
}
