/*
 * Continuation for a suspend function of ChatListHolder that keeps the resumed value and a state
 * flag in public fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultSuspendContinuation(
    @JvmField val owner: ChatListHolder,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {

    @JvmField
    var result: Any? = null

    @JvmField
    var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Mark the call as resumed and re-enter the suspend function
        stateBits = stateBits or Int.MIN_VALUE
        // The high bit marks this as a resumption, and null goes as the first argument, leaving
        // the needed state in this continuation.
        return owner.resume(null, this)
    }
}
