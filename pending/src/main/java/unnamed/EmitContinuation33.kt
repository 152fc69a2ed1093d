/*
 * Continuation frame for MappingCollector.emit: on resumption it saves the result, flags the label
 * and calls emit again with a null value, so the collector's suspended state machine carries on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation33(
    val collector: MappingCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result;
        // High bit marks a resumed call for the emit state machine.
        label = label or Int.MIN_VALUE;
        return collector.emit(null, this);

    }
}
