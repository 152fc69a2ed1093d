/*
 * Resumes ChatRepository2.load: invokeSuspend saves the result, sets the top bit of resultMask,
 * and calls load again with this continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation2(
    val owner: ChatRepository2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var host: ChatRepository2? = null
    var items: List<*>? = null
    var cursor: ContentRequest? = null
    var result: Any? = null
    var resultMask = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        resultMask = resultMask or Integer.MIN_VALUE
        return owner.load(null, null, this)
    }
}
