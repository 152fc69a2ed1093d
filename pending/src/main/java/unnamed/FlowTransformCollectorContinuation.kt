// ContinuationImpl is internal to the Kotlin runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowTransformCollectorContinuation(@JvmField val owner: FlowTransformCollector, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    /**
     * On resume, this keeps the result for emit to read and sets label's top bit as the resume
     * flag. It then re-enters emit with a null value and this continuation, and passes back
     * whatever emit returns.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
