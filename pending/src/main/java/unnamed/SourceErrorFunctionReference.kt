/*
 * Bound function reference that forwards a source error event to
 * PlayerEventHandler.handleSourceError with the bound receiver and returns Unit. A receiver or
 * argument of another type throws ClassCastException.
 */
package unnamed

import com.bitmovin.player.api.event.SourceEvent

import kotlin.jvm.internal.FunctionReferenceImpl

class SourceErrorFunctionReference(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, flags, owner, boundReceiver, name, signature), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        PlayerEventHandler.handleSourceError(this.receiver as PlayerEventHandler, p1 as SourceEvent.Error)
        return Unit
    }
}
