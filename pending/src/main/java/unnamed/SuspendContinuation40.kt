/*
 * Continuation state for a suspending collect call on DownloadStateCollector. invokeSuspend saves
 * the resumed result and calls collect again with this object, so collect can continue from its
 * stored label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation40(
    @JvmField val collector: DownloadStateCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw result, which holds a failure wrapper instead of throwing when the call
        // failed.
        this.result = result.value
        // Marks the call as resumed before re-entering the suspend function.
        label = label or Int.MIN_VALUE
        return collector.collect(null, this)
    }
}
