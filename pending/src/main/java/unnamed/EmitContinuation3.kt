/*
 * On resumption it saves the result, sets label's sign bit to mark a resume and re-enters
 * flow.emit with itself, so the suspended emit continues.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation3(
    val flow: TransformFlow,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0
    var collector: FlowCollector3? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return flow.emit(null, this)
    }
}
