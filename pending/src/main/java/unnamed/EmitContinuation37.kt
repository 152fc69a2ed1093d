@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [FlowCollector5.emit]: keeps the resumed result, marks the
 * label as resumed and enters emit again with itself as continuation.
 */
class EmitContinuation37(
    val collector: FlowCollector5,
    continuation: Continuation<Any?>?
) :
    ContinuationImpl(continuation) {
    var label = 0
    var result: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit leaves the lower bits, the saved state label, intact and lets emit tell
        // this re-entry from a fresh call.
        label = label or Int.MIN_VALUE
        // emit is entered directly with this object as its continuation
        @Suppress("UNCHECKED_CAST")
        return (collector::emit as (Any?, Continuation<Any?>) -> Any?).invoke(null, this)
    }
}
