/*
 * Keeps the paused state of CommentsRepositoryImpl.refreshComment, and on resume stores the result
 * and calls refreshComment again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendResumeContinuation(
    private val `$owner`: CommentsRepositoryImpl,
    `$completion`: ContinuationImpl,
) : ContinuationImpl(`$completion`) {
    var result: Any? = null

    var label: Int = 0

    var lastKey: String? = null

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        // Sets the top bit of label and keeps its lower bits unchanged.
        label = label or Int.MIN_VALUE
        return `$owner`.refreshComment(null, this)
    }
}
