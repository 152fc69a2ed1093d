/*
 * Resumes SubscriberState.resume after a suspension. It stores the result, flags the resume with
 * the sign bit of state, and re-enters resume with this continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SubscriberStateContinuation(
    val owner: SubscriberState,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks the continuation as resumed.
        state = state or Int.MIN_VALUE
        return owner.resume(this)
    }
}
