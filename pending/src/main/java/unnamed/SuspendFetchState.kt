/*
 * Resume state for ConnectionClient.fetchNext that holds the input, item list and current page
 * request between suspensions; invokeSuspend stores the result, sets the top bit of resumeFlags
 * and calls fetchNext again.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for ConnectionClient.fetchNext. */
class SuspendFetchState(val owner: ConnectionClient, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var input: Any? = null
    var items: List<*>? = null
    var current: PageRequest? = null
    var result: Any? = null
    var resumeFlags = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return owner.fetchNext(this)
    }
}
