/*
 * Continuation that keeps fetch's state, last result and label, and on resumption stores the
 * result, sets label's top bit and calls fetch again with itself. The file-level suppression gives
 * access to the internal ContinuationImpl and Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of LockedFetcher.fetch between resumptions
class BoundContinuation(val fetcher: LockedFetcher, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var state: FetchState? = null
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return fetcher.fetch(this)
    }
}
