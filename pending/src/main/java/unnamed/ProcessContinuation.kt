/*
 * Continuation for RemoteConfigUpdater's suspending fetchNetworkInfo. On resume it stores the
 * result, sets label's sign bit, and re-enters fetchNetworkInfo with itself to carry on.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessContinuation(
    val owner: RemoteConfigUpdater,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.fetchNetworkInfo(null, this)
    }
}
