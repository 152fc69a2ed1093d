/*
 * Serves as the continuation for a suspended emit on the owner collector. When resumed, it stores
 * the result and sets the label's high bit. It then calls emit again with itself, so the call
 * continues from its saved label.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation23(
    val owner: DistinctUntilChangedCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null

    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the call as a resumption for emit's state machine.
        this.label = this.label or Integer.MIN_VALUE
        return owner.emit(null, this as Continuation<Unit?>)
    }
}
