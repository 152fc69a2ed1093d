/*
 * Lets this file extend the internal ContinuationImpl. The class keeps the step and result of a
 * suspended PromotionApi.executeSafely call and, on resumption, re-enters that method with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state of the suspending PromotionApi.executeSafely call.
internal class CardRepositoryContinuation(val owner: PromotionApi, completion: Continuation<Any?>?): ContinuationImpl(completion) {
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)
    var pendingKey: String? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, so label 2 becomes Int.MIN_VALUE + 2 and
        // the step number survives in the low bits.
        this.label = this.label or Int.MIN_VALUE
        return this.owner.executeSafely(null, null, this)
    }
}
