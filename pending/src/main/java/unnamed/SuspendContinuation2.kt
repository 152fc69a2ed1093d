/*
 * Continuation for RemoteConfigUpdater.fetchNetworkDetails. On resume it stores the result, sets
 * the sign bit of label, and calls fetchNetworkDetails again with null and itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation2(
    val owner: RemoteConfigUpdater,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.fetchNetworkDetails(null, this)
    }
}
