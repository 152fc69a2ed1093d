/*
 * Holds the state of a suspended Collector.emit call, keeping the resume result and the step label
 * between suspensions.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MapChannelStateContinuation(
    val collector: Collector,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    // state of the suspended emit call
    @JvmField
    var label = 0

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit while keeping the step bits.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
