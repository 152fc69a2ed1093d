/*
 * Continuation for a suspending FlowEmitter2.emit call. On resume it stores the result, sets the
 * top bit of label, and calls owner.emit again with a null value and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MergeContinuation(
    @JvmField val owner: FlowEmitter2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        val temp = label or Int.MIN_VALUE
        this.label = temp

        return owner.emit(null, this)
    }
}
