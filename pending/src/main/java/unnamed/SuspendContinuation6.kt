/*
 * Holds the paused state of PagingController.submitData between suspensions; label marks the
 * resume point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation6(
    val owner: PagingController,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var controller: PagingController? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Integer.MIN_VALUE
        // Re-enters submitData with this continuation, whose saved fields are used instead of the
        // null argument.
        return owner.submitData(null, this)
    }
}
