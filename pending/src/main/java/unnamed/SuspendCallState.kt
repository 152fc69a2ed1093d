/*
 * Continuation object for CallOwner.invokeCall that keeps the call's values across suspensions. On
 * resume, invokeSuspend stores the result, sets the top bit of suspendFlags and re-enters
 * invokeCall with null arguments and this state.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for CallOwner.invokeCall. */
class SuspendCallState(val owner: CallOwner, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var callerInput: CallOwner? = null
    var tag: String? = null
    var onSuccess: Function1<*, *>? = null
    var onFailure: Function1<*, *>? = null
    var stepIndex = 0
    var resumeCount = 0
    var resultValue: Any? = null
    var suspendFlags = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        resultValue = result
        suspendFlags = suspendFlags or Int.MIN_VALUE
        return owner.invokeCall(null, null, null, 0, this)
    }
}
