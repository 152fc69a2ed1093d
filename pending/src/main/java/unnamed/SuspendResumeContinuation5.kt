/*
 * Resumption state for ApolloRemoteSource.fetchPagedNames: invokeSuspend saves the result, sets
 * label's top bit and calls that function again with 0, nulls and itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendResumeContinuation5(
    val `this$0`: ApolloRemoteSource,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return `this$0`.fetchPagedNames(0, null, null, null, this)
    }
}
