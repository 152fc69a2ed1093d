@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps a suspended flow call's state: label is its resume point and result is the value it was
 * resumed with.
 */
internal class FlowContinuation(
    val flow: FlowOwner,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var state: FlowState? = null
    var label: Int = 0
    var owner: FlowOwner? = null

    override fun invokeSuspend(attemptedDisabilityState: Result<Any?>): Any? {
        this.result = attemptedDisabilityState
        // The sign bit marks this call as a resumption of the suspended call.
        this.label = this.label or Integer.MIN_VALUE
        return flow.emit(null, this)
    }
}
