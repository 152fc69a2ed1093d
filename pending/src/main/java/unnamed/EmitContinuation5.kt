/*
 * Continuation for emit that carries only the resumed result and label; on resumption it stores
 * the result, sets label's top bit while keeping the low bits, and re-enters emit with a null item
 * and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of FlowTransformCollector.emit between resumptions
class EmitContinuation5<T>(val collector: FlowTransformCollector<T>, completion: Continuation<Any?>) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return collector.emit(null as T, this)
    }
}
