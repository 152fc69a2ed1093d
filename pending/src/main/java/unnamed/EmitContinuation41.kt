/*
 * Resumes FlowTransformCollector.emit after a suspension: invokeSuspend saves the result, sets the
 * sign bit of label to flag a resumption, then re-enters emit with a null value and itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation41 : ContinuationImpl {
    constructor(
        owner: FlowTransformCollector,
        continuation: Continuation<*>?
    ) : super(continuation as Continuation<Any?>?) {
        this.owner = owner
    }

    val owner: FlowTransformCollector
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
