/*
 * Continuation for a suspending StepProcessor.process call. On resume it records the result, sets
 * the top bit of label, and re-enters owner.process with itself; stepOwner and stepResult start as
 * null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessContinuation4(
    @JvmField val owner: StepProcessor,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var stepOwner: StepProcessor? = null
    @JvmField var stepResult: BaseChatEvent? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        val temp = label or Int.MIN_VALUE
        this.label = temp

        return owner.process(null, this)
    }
}
