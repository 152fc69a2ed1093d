/*
 * Holds the state of a suspended emit call on the owning CollectorAdapter. On resume it stores the
 * outcome and calls emit again, with this object as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowEmitContinuation5(val owner: CollectorAdapter, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks this continuation as resumed
        label = label or Int.MIN_VALUE
        return this@FlowEmitContinuation5.owner.emit(null, this)
    }
}
