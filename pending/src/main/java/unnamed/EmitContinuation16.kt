/*
 * Holds the suspended state of FlowTransformCollector.emit. On resume, invokeSuspend records the
 * result, sets the sign bit of label and calls emit again with this object.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation16(
    private val owner: FlowTransformCollector,
    c: Continuation<Any?>?,
) : ContinuationImpl(c) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return this.owner.emit(null, this as Continuation<Any?>)
    }
}
