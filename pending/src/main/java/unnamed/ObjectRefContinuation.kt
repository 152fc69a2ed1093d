/*
 * Stores a suspended FlowUtils.firstValue call. objectRef and owner hold its saved locals.
 * invokeSuspend records the resume value, sets the sign bit of stateBits and calls firstValue
 * again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ObjectRefContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var objectRef: Ref.ObjectRef<*>? = null
    @JvmField
    var owner: ResumeOwner<*>? = null
    @JvmField
    var resumeValue: Any? = null
    @JvmField
    var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept unboxed for the resumed state machine.
        this.resumeValue = result.value
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return FlowUtils.firstValue(null, this)
    }
}
