/*
 * Holds the suspended state of FlowTransformCollector.emit; on resume it records the result, sets
 * the sign bit of label, and calls emit again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(
    @JvmField val collector: FlowTransformCollector<*>,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
