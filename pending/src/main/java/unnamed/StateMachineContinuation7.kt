/*
 * Continuation for a suspend function's state machine. It stores the resumed result and marks the
 * resume by setting the sign bit of stateIndex. It then re-enters the owner's step with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class StateMachineContinuation7(
    private val owner: StateMachineOwner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var delegate: StateMachineOwner? = null

    var result: Any? = null

    var stateIndex = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the continuation as resumed before re-entering the owner's state machine
        stateIndex = stateIndex or Int.MIN_VALUE
        return owner.step(0, this)
    }
}
