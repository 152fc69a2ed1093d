/*
 * Continuation for ConnectionClient.execute whose fields keep values across suspension. On resume
 * it stores the result, sets the sign bit of label while keeping its lower bits, and calls execute
 * again with false, null and itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation(
    val owner: ConnectionClient,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var instance: ConnectionClient? = null
    var arg1: Any? = null
    var arg2: Any? = null
    var list: List<*>? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.execute(false, null, this)
    }
}
