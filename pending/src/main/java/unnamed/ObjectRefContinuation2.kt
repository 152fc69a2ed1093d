/*
 * Continuation that, on resume, stores the unwrapped result, sets the sign bit of label while
 * keeping its low bits (1 becomes 0x80000001), and calls FlowUtils.firstValue again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ObjectRefContinuation2(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var ref: Ref.ObjectRef<*>? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // Kept unboxed for the resumed state machine.
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return FlowUtils.firstValue(null, this)
    }
}
