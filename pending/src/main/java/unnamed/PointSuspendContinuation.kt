@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PointSuspendContinuation(
    private val owner: ApolloRemoteSource,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    /**
     * Holds the last resume value so that the resumed fetchLocationName can read it.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the label so the suspending call resumes instead of starting anew
        label = label or Int.MIN_VALUE
        // Passing this continuation makes fetchLocationName continue from its saved label.
        return owner.fetchLocationName(0.0, 0.0, this)
    }
}
