/*
 * Keeps the suspended state of readSourceBody: its receiver, buffer, last result and resume label.
 * Each resume stores the result, sets label's sign bit and calls readSourceBody again with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation22(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var receiver: SourceResponseBody? = null
    var helper: Buffer2? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE

        return readSourceBody(null, this)
    }
}
