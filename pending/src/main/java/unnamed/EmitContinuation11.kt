// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation11(
    val owner: FlowTransformCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Holds the outcome handed to the resumed step, for emit to read on re-entry.
     */
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit flags label as a resumption; for example, label 1 becomes 1 or
        // Int.MIN_VALUE = -2147483647. The call then re-enters emit with null as the value and
        // this object as the continuation.
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
