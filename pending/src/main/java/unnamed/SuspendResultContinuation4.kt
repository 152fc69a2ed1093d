/*
 * A coroutine frame for ResultAwaiter.await. await is re-entered with this frame on every
 * resumption and can read result and label from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendResultContinuation : ContinuationImpl {

    constructor(completion: Continuation<Any?>?) : super(completion)

    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the raw resumption value and mark the call as resumed
        this.result = result.value
        this.label = label or Int.MIN_VALUE
        return ResultAwaiter.await(this)
    }
}
