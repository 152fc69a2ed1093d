/*
 * Resumption state for `ErrorReporter2.sendErrors`, keeping the current `ErrorDetails` and the
 * iterator being walked across suspensions. On resume it stores the result, sets the sign bit of
 * `label`, and calls `sendErrors` with nulls and itself.
 */
package unnamed

import java.util.Iterator
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class IteratorContinuation4(
    val _this: ErrorReporter2,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    var target: ErrorDetails? = null
    var request: Iterator<*>? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.`_this`.sendErrors(null, null, this)
    }
}
