@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation5(
    val dataSource: ApolloDataSource,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    /**
     * result and label keep resume state between calls.
     */
    var result: Result<Any?>? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspending call that it is being resumed.
        label = label or Int.MIN_VALUE
        // The null arguments are placeholders; fetchByType reads its saved state from this
        // continuation.
        return dataSource.fetchByType(null, null, null, this)
    }
}
