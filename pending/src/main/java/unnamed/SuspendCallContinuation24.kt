/*
 * Frame for a suspended ServiceDispatcher.fetchPair call. On resume it records the result and sets
 * the sign bit of state. It then calls fetchPair again, passing a null first argument and this
 * frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation24(
    val owner: ServiceDispatcher,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var state: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        state = state or Int.MIN_VALUE
        return owner.fetchPair(null as Object?, this)
    }
}
