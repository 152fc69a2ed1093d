/*
 * Holds the resume state for a suspended StartOnceCollector.emitStart call. invokeSuspend stores
 * the result, sets label's sign bit, and calls emitStart(0, this) again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessContinuation3 (val owner : StartOnceCollector, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.emitStart(0, this)
    }
}
