/*
 * Continuation for a suspended SyncStateRepositoryImpl.fetchItem call: on resume it stores the
 * result, flags the label as resuming and calls fetchItem again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation49(val owner: SyncStateRepositoryImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.fetchItem(null, this)
    }
}
