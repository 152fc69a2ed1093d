/*
 * Resumes UserDetailsFetcher.fetchUserDetails. It stores the resumed value in result, sets the top
 * bit of label, and calls fetchUserDetails again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendResumeContinuation3(
    val owner: UserDetailsFetcher,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // keeps the raw result, failures included
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.fetchUserDetails(null, this)
    }
}
