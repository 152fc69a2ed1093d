/*
 * Keeps MessageListener.fetch's suspended state between resumptions. Each resume stores the
 * result, sets the sign bit of state, then calls fetch again with null arguments and this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchContinuation5(
    val owner: MessageListener,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.state = state or kotlin.Int.MIN_VALUE
        return owner.fetch(null, null, this)
    }
}
