/*
 * Carries the suspended state of PreparationUseCaseImpl.mergeItems between resumptions; on resume
 * it re-enters mergeItems with three null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchContinuation(
    private val owner: PreparationUseCaseImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    /**
     * invokeSuspend never writes snapshot, trimmedSnapshot, firstItem or position; only
     * mergeResult and label change on resume.
     */
    var snapshot: String? = null
    var trimmedSnapshot: String? = null
    var firstItem: SledgeUserSnapshotItem? = null
    var position: Int = 0
    var mergeResult: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        mergeResult = result
        label = label or Int.MIN_VALUE
        return owner.mergeItems(null, null, null, this)
    }
}
