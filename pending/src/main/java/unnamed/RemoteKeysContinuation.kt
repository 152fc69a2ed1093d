/*
 * Carries the suspended state of QuestConsumptionLoader.fetchConsumption: the latest result and a
 * label. On resume it stores the result, sets the label's sign bit and calls fetchConsumption
 * again with zero arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RemoteKeysContinuation(private val target: QuestConsumptionLoader, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var result: Result<Any?>? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return target.fetchConsumption(0, 0L, this)
    }
}
