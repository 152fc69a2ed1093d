/*
 * Resumes a suspended collect call on FlowCollectDispatcher: invokeSuspend stores the result, sets
 * the sign bit of label, then re-enters owner.collect with null and itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class CollectContinuation5(
    private val owner: FlowCollectDispatcher,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.collect(null, this)
    }
}
