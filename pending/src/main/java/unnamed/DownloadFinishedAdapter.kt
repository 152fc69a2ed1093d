/*
 * Adapts a function reference into a one-argument callback, forwarding each DownloadFinished event
 * to PlayerEventHandler.handleDownloadFinished along with the bound receiver.
 */
package unnamed

import com.bitmovin.player.api.event.SourceEvent
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to PlayerEventHandler.handleDownloadFinished, invoked with DownloadFinished events
class DownloadFinishedAdapter(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), Function1<SourceEvent.DownloadFinished, Unit>     {
    override fun invoke(event: SourceEvent.DownloadFinished) {
        // The bound receiver must be a PlayerEventHandler, or this cast throws.
        PlayerEventHandler.handleDownloadFinished(receiver as PlayerEventHandler, event)
    }
}
