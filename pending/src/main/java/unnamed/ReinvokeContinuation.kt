/*
 * A continuation for owner.deleteReaction. When resumed, it stores the result, sets the
 * Int.MIN_VALUE bit of stateFlags and calls deleteReaction again, passing itself, so the suspended
 * call can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ReinvokeContinuation(private val owner: MultiRoleHandler, continuation: ContinuationImpl) :
    ContinuationImpl(continuation) {
    var outerContinuation: MultiRoleHandler? = null
    var nudgeStep: ChatResult? = null
    var resultValue: Any? = null
    var stateFlags = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resultValue = result.value
        this.stateFlags = stateFlags or Int.MIN_VALUE
        return owner.deleteReaction(null, null, false, null, null, this)
    }
}
