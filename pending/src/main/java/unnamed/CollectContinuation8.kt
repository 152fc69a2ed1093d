/*
 * Holds the suspended state of ZipFlow.collect: the label, the last result, and the saved
 * collector, state and index. On resume it stores the result, sets the label's sign bit and calls
 * collect again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Kotlin coroutine continuation for collect
class CollectContinuation8(
    private val owner: ZipFlow,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var stateLabel: Int = 0
    var result: Result<Any?> = Result.success(null)
    var savedCollector: FlowCollector7? = null
    var savedState: CollectorState? = null
    var savedIndex: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateLabel = stateLabel or Int.MIN_VALUE
        return owner.collect(null, this)
    }
}
