@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Saves the resumed result and re-enters the operation, which continues from its stored label.
class ResumingContinuation(
    val operation: PendingOperation,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored before re-entering, since the call below passes only this continuation.
        this.result = result
        // Sets the sign bit as a resume marker while keeping the lower label bits intact.
        label = label or Int.MIN_VALUE
        return (operation::execute).startCoroutineUninterceptedOrReturn(this)
    }
}
