/*
 * Holds the suspended state of ApolloRemoteSource.fetchNearbyCards, storing the resume result and
 * re-entering that call with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class AwaitContinuation(
    val awaiter: ApolloRemoteSource,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return awaiter.fetchNearbyCards(this)
    }
}
