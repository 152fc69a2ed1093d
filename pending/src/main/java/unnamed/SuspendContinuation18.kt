/*
 * Holds the state of one suspended call on MultiPurposeHolder. On resumption it stores the result
 * and sets the sign bit of label to mark the call as resumed. It then re-enters dispatchAction
 * with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation18(
    val owner: MultiPurposeHolder,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    var previousState: MultiPurposeHolder? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.dispatchAction(null, null, this)
    }
}
