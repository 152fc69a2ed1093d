/*
 * Resumes a suspended EmitCollector.emit by calling it again with this object, after saving the
 * resume result and setting the label's sign bit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [EmitCollector.emit] after it suspended.
 */
class EmitContinuation(
    @JvmField val collector: EmitCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the state machine as resumed.
        this.label = this.label or Int.MIN_VALUE
        // Passes null as the value; the resumed result reaches emit only through this object's
        // result field.
        return this.collector.emit(null, this)
    }
}
