/*
 * Stores SafeCallKt.safeCall's state across suspension and, on resume, records the result and
 * calls safeCall again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension frame of SafeCallKt.safeCall.
class SuspendFunctionContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var throwable: Throwable? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit of label tells safeCall this is a resumption, so it continues from this
        // frame's stored state.
        label = label or Int.MIN_VALUE
        return SafeCallKt.safeCall(null, null, null, this)
    }
}
