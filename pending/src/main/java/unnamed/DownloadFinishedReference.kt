/*
 * Wraps a bound function reference so that calling it with a DownloadFinished event forwards the
 * event to the receiver's onDownloadFinished.
 */
package unnamed

import com.bitmovin.player.api.event.SourceEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class DownloadFinishedReference(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, flags, owner, boundReceiver, name, signature),
    Function1<SourceEvent.DownloadFinished, Unit> {

    /**
     * The bound receiver must be a PlayerEventHandler; any other receiver makes the cast throw
     * ClassCastException.
     */
    override fun invoke(p0: SourceEvent.DownloadFinished) {
        (receiver as PlayerEventHandler).onDownloadFinished(p0)
    }
}
