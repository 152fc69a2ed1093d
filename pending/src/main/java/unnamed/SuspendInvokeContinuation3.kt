/*
 * Continuation that keeps the locals of StateMachine.handleEvent across suspensions, including the
 * pending page request, and calls handleEvent again on resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendInvokeContinuation3(
    val owner: StateMachine, continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var owner1: StateMachine? = null
    var value: Any? = null
    var request: `PageRequest`? = null
    var result: Any? = null
    var state = 0
    override fun invokeSuspend(`value`: Result<Any?>): Any? {
        this.result = `value`
        // The high bit of state is set on each resume, with result holding the resumed value.
        state = state or Int.MIN_VALUE
        return owner.handleEvent(null, this)
    }
}
