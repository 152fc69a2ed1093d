@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps a suspended emit call's state: label is its resume point and result is the value it was
 * resumed with.
 */
internal class EmitContinuation(
    val flow: FlowEmitter,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var pending: Any? = null

    override fun invokeSuspend(attemptedDisabilityState: Result<Any?>): Any? {
        this.result = attemptedDisabilityState
        // The sign bit marks this call as a resumption of the suspended emit.
        this.label = this.label or Int.MIN_VALUE
        return flow.emit(null, this)
    }
}
