/*
 * Resumes ConfigRepository.fetchConfig. On resumption it stores the incoming result, sets the sign
 * bit of label, and calls fetchConfig again with itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchConfigContinuation(
    val owner: ConfigRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return owner.fetchConfig(null, null, this)
    }
}
