/*
 * Continuation for NetworkQueryService's suspending fetchNetworks. On resume it stores the result,
 * sets label's sign bit, and re-enters fetchNetworks with 0, two nulls and itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation5(
    val owner: NetworkQueryService,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.fetchNetworks(0, null, null, this)
    }
}
