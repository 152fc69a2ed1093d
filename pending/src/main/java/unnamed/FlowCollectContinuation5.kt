/*
 * Resumption frame for a suspended ExceptionCapturingCollector.emit call: it stores the result,
 * sets the label's sign bit to mark resumption, then re-enters emit with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowCollectContinuation5(val collector: ExceptionCapturingCollector, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var emitter: Result<Any?>? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        emitter = result
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
