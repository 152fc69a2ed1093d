/*
 * Continuation for a suspend function of ChainOwner that keeps its suspended state in public
 * fields. When resumed, it stores the incoming value, sets the high bit of stateBits and calls
 * owner.resume with itself so the function continues.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ChainedSuspendContinuation(
    @JvmField val owner: ChainOwner,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {

    @JvmField
    var result: Any? = null

    @JvmField
    var flag: Ref.BooleanRef? = null

    @JvmField
    var lastInput: Any? = null

    @JvmField
    var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is the raw stored value, so a failure arrives here still wrapped rather
        // than thrown.
        lastInput = result.value
        // Mark the call as resumed and re-enter the suspend function
        stateBits = stateBits or Int.MIN_VALUE
        return owner.resume(this)
    }
}
