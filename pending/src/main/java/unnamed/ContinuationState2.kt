/*
 * Holds the suspended state of ScopedResourceFetcher.fetch and resumes it by calling fetch again
 * with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for ScopedResourceFetcher.fetch
class ContinuationState2(
    val owner: ScopedResourceFetcher, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var lastValue: Any? = null
    var step: FetchStep? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit of label marks the next fetch call as a resumption.
        label = label or Int.MIN_VALUE
        return owner.fetch(this)
    }
}
