/*
 * Resumes fetchNetwork after a suspension. It stores the result, sets the sign bit of state, and
 * calls fetchNetwork with 0, null and itself, so the call can tell from the flag that it is
 * resuming.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class NetworkQueryServiceContinuation(
    val owner: NetworkQueryService,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks the continuation as resumed.
        state = state or Int.MIN_VALUE
        return owner.fetchNetwork(0, null, this)
    }
}
