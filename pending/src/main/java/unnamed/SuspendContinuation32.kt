/*
 * Holds the state needed to resume ApiClient.execute after it suspends, and re-enters it on
 * resumption.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation32(val delegate: ApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var savedReceiver: ApiClient? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(`result`: Any?): Any? {
        this.result = result
        // The sign bit is set on label before execute is called again with this continuation.
        this.label = this.label or Int.MIN_VALUE
        return delegate.execute(null as RequestBody?, this as Continuation<Any?>)
    }
}
