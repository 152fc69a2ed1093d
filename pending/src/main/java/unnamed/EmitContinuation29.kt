/*
 * Holds the suspended state of `FlowCollector4.emit`. On resume it stores the result, sets the
 * sign bit of `label`, and calls `emit` again with itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation29(
    val _this: FlowCollector4,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.`_this`.emit(null, this)
    }
}
