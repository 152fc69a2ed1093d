/*
 * Keeps the state of a suspend call across suspension: the items list, the owning loader and the
 * last result. On resume it flags label and re-enters CollectionFetcher.fetchCollection with
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation33(continuation: Continuation<Any?>?) :
    ContinuationImpl(
        continuation
    ) {

    var items: List<*>? = null

    // Owner/this reference
    var owner: MessageAttachmentReactionLoader? = null

    // Suspend function results
    var result: Any? = null

    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resume, and the lower bits still hold the state
        // number.
        label = label or Integer.MIN_VALUE
        return CollectionFetcher.fetchCollection(null, null, this)
    }

}
