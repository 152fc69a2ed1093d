/*
 * A continuation frame for BelmetorUtils.suspendIterate that keeps the iterator, index and last
 * result across suspensions and re-enters that function on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class IteratorContinuation5(completion: ContinuationImpl) : ContinuationImpl(completion) {

    var iterator: Iterator<*>? = null
    var index: Int = 0
    var result: Any? = null

    var suspendFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // the state machine works on the raw resumed value
        this.result = result.value
        // Setting the sign bit marks the frame as resumed, so suspendIterate carries on from its
        // saved state.
        this.suspendFlags = this.suspendFlags or Int.MIN_VALUE
        return BelmetorUtils.suspendIterate(null, this)
    }
}
