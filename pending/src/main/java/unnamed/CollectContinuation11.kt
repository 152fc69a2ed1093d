/*
 * Holds the suspended state of ModeSwitchingFlow.collect: invokeSuspend stores the resumption
 * result and calls collect again with this continuation in place of a collector.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectContinuation11(
    val outerFlow: ModeSwitchingFlow,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var collector: FlowCollector3? = null
    var exception: Throwable? = null
    var index: Int = 0
    var result: Any? = null
    var count: Int = 0
    var timestamp: Long = 0L
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // This sets the sign bit of label as a re-entry flag and leaves the state number in the
        // low bits.
        this.label = this.label or Int.MIN_VALUE
        return outerFlow.collect(null as FlowCollector3?, this)
    }
}
