/*
 * Records the resumed result and flags the resume through the sign bit of state. It then re-enters
 * owner.emit with itself, so emit can continue from where it suspended.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation13(
    val owner: CoroutineActionLambda,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the continuation as resumed.
        state = state or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
