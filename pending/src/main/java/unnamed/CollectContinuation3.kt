/*
 * A resumption record for EmittingFlow.collect: besides the result and label it keeps the
 * collector and three saved counters across a suspension, then calls collect again with itself on
 * resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CollectContinuation3(
    private val flow: EmittingFlow,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    /**
     * These fields hold values that must survive a suspension and are read back when collect
     * resumes.
     */
    var collector: EmittingCollector? = null
    var savedIndex: Int = 0
    var savedCount: Int = 0
    var savedStep: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return flow.collect(null, this)
    }
}
