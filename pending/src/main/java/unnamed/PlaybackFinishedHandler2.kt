/*
 * Wraps a bound function reference as a callback for PlaybackFinished player events; invoking it
 * ignores the event and calls PlayerEventHandler.onPlaybackFinished on the bound receiver.
 */
package unnamed

import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class PlaybackFinishedHandler2(
    arity: Int,
    flags: Int,
    owner: Class<*>?,
    receiver: Any?,
    name: String,
    signature: String
) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), Function1<PlayerEvent.PlaybackFinished, Unit> {
    override fun invoke(event: PlayerEvent.PlaybackFinished) { PlayerEventHandler.onPlaybackFinished((receiver as PlayerEventHandler)) }
}
