/*
 * Keeps the resume state of a suspend call to ChatPagingProvider.loadPagedFlow. On resumption it
 * stores the result, sets the sign bit of stateFlags, and calls loadPagedFlow again with itself as
 * continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation30(
    val owner: ChatPagingProvider, impl: ContinuationImpl?, ) : ContinuationImpl(impl) {
    var state: ChatUserType? = null
    var result: Any? = null
    var stateFlags = 0

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        // Sign bit marks the call as a resumption
        this.stateFlags = stateFlags or Int.MIN_VALUE
        return owner.loadPagedFlow(null, null, 0, false, this)
    }
}
