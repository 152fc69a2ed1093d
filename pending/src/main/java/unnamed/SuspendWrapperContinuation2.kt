/*
 * Continuation that, on resume, keeps the whole Result, sets the sign bit of label, and calls
 * loadAttendingUsersPage on its owner again with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendWrapperContinuation2(
    private val owner: ChannelApi2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.loadAttendingUsersPage(null, this)
    }
}
