// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the inputs, intermediate state and outcome of execute across suspension so the run can
 * continue after resuming.
 */
class SuspendResumeContinuation(
    @JvmField val owner: SuspendResumeSource,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    @JvmField var spilledOwner: SuspendResumeSource? = null
    @JvmField var input: ResumeInput? = null
    @JvmField var state: ResumeState? = null
    @JvmField var outcome: ResumeResult? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The top bit marks a resumption; execute is re-entered with this continuation and null as
        // its argument, carrying on from the saved fields.
        label = label or Int.MIN_VALUE
        return SuspendResumeSource.execute(owner, null, this)
    }
}
