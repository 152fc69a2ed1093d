/*
 * Holds the resume state for a suspended ChannelConfigStore.clearAll call: invokeSuspend saves the
 * result, sets the sign bit of label and calls clearAll again with this continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation wrapper used internally by Kotlin coroutine machinery
class SuspendStateContinuation2(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var owner: ChannelConfigDao? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return ChannelConfigStore.clearAll(null, this)
    }
}
