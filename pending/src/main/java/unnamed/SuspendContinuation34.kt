/*
 * Resumes MediaRepositoryImpl.fetchContainer after a suspension. It stores the result, sets the
 * sign bit of stateFlags, and calls fetchContainer again with 0L, null and itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation34(
    val owner: MediaRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var stateFlags: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        return owner.fetchContainer(0L, null, this)
    }
}
