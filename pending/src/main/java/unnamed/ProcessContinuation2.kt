/*
 * Resumes ApmTraceManager.process: invokeSuspend stores the incoming result, sets the sign bit of
 * label, and calls owner.process again with itself as continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessContinuation2(
    private val owner: ApmTraceManager,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var state: ApmTraceManager? = null
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.process(this)
    }
}
