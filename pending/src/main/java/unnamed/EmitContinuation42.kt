/*
 * Holds the suspended state of MappingFlowCollector.emit; when resumed, invokeSuspend saves the
 * result, flags label and calls emit again with this object so emit can carry on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation42(
    val owner: MappingFlowCollector,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells emit that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
