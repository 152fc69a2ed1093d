/*
 * Holds saved state for a suspended loadConfig call. On resume it stores the result, sets label's
 * top bit so a resumed call can be told from a fresh one, and re-enters loadConfig.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation48(
    private val owner: ContinuationOwner2,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var savedState: AmplitudeConfig? = null
    var savedOwner: ContinuationOwner2? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = (label or Int.MIN_VALUE)
        return owner.loadConfig(this)
    }
}
