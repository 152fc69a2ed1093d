/*
 * Resumes a suspended CollectorAdapter.runSequence call: invokeSuspend stores the result, sets the
 * sign bit of labelBits, and re-enters runSequence with this continuation, whose fields keep
 * collector, event and result across suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class InvokeSuspendContinuation(
    val adapter: CollectorAdapter,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var collector: CollectorAdapter? = null
    var event: BaseEvent3? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the unboxed result value
        this.result = result.value
        labelBits = labelBits or Int.MIN_VALUE
        return adapter.runSequence(null, this)
    }
}
