/*
 * Continuation that saves a result and re-enters deleteReply on its owner when resumed.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation22(
    val owner: CommentsRepositoryImpl,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
    var firstArg: String? = null

    var secondArg: String? = null

    var thirdArg: String? = null

    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The top bit of label is set, then deleteReply is called again with all three arguments
        // null and this object as its continuation.
        this.label = this.label or Int.MIN_VALUE
        return owner.deleteReply(null, null, null, this)
    }
}
