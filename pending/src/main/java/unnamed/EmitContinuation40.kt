/*
 * Continuation that stores the resumed result and calls collector.emit again with a null value and
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation40(
    @JvmField val collector: FlowCollector4,
    context: Continuation<Any?>?

) : ContinuationImpl(context) {
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower bits, so label 1 becomes Integer.MIN_VALUE or 1.
        label = label or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
