/*
 * Holds the resume state for owner.executeMutation. invokeSuspend stores the result, sets the sign
 * bit of label and calls executeMutation again with nulls and this continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation12(val owner: GraphqlApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.executeMutation(null, null, this)
    }
}
