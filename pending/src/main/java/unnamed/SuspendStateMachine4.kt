/*
 * Continuation for ApiClient.fetch: its fields keep fetch's locals across a suspension. On resume
 * it stores the result, sets the sign bit of label and calls fetch again with itself as the
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateMachine4(val owner: ApiClient, completion: Continuation<Any?>?): ContinuationImpl(completion) {
    var self: ApiClient? = null
    var key: String? = null
    var request: ContentRequest? = null
    var state: ContentState? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        result = obj
        label = label or Integer.MIN_VALUE
        return owner.fetch(null, null, (this as Continuation<Any>))
    }
}
