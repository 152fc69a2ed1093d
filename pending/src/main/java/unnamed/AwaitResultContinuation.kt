/*
 * A resumption record for the suspending fetchWithTimeout: on resume it stores the delivered
 * result, flags label and calls fetchWithTimeout again with itself, so the call carries on from
 * its saved step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AwaitResultContinuation(
    private val loader: VastWrapperLoader,
    completion: kotlin.coroutines.Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets the sign bit and keeps the lower bits of label as they are.
        label = label or Int.MIN_VALUE
        return loader.fetchWithTimeout(null, 0L, this)
    }
}
