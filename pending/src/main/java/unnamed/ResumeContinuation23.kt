/*
 * Continuation for loadMoreTopicsAudience: on resume it stores the result and calls that method
 * again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation23(
    @JvmField val holder: MultiPurposeHolder,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit and keeps the lower bits, e.g. label 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return holder.loadMoreTopicsAudience(this)
    }
}
