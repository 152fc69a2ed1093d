package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes owner.step. It saves the result, sets label's top bit while keeping its lower state
 * bits, and returns whatever step returns.
 */
internal class StepContinuation2(private val owner: FlowCollector6, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any?   {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.step(this)
    }
}
