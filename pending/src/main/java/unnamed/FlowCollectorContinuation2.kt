/*
 * Holds the suspended state of MappingCollector's emit; when resumed, it stores the incoming
 * result and calls emit again, passing itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the suspending emit of MappingCollector.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class FlowCollectorContinuation2(
    val collector: MappingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(
    completion
) {
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result;
        // Sets the top bit of label and keeps its lower bits, before emit is re-entered with this
        // object.
        label = label or (Integer.MIN_VALUE)
        return collector.emit(null, this)
    }
}
