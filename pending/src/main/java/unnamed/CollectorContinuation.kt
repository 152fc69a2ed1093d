/*
 * A hand-built continuation for a collector's suspending emit: each resume stores the incoming
 * result, sets the sign bit on label, and calls emit again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectorContinuation<T>(
    val collector: CollectorAdapter<T>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label: Int = 0
    var result: kotlin.Result<Any?> = kotlin.Result.success(null)

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE

        return collector.emit(null as T, this)
    }
}
