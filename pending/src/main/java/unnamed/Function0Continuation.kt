/*
 * Resumption frame for a suspended AwaitCloseSupport.awaitClose2 call: it stores the result, sets
 * the label's sign bit, then re-enters awaitClose2 with itself and null arguments.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class Function0Continuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var callback: Function0<*>? = null

    var value: Any? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        value = result
        label = label or Int.MIN_VALUE
        return AwaitCloseSupport.awaitClose2(null, null, this)
    }
}
