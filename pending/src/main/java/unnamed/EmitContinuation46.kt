/*
 * Stores the paused state of a ValueCollector.emit call, so that emit can resume with this object
 * as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(
    @JvmField val collector: ValueCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    /**
     * The sign bit marks a resumption, which lets emit tell it apart from a fresh call.
     */
    @JvmField
    var label: Int = 0

    // Flags the resumption and re-enters the suspending emit call.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
