/*
 * Continuation that keeps the locals of a suspended ApiClient.process call between suspensions and
 * calls process again when resumed.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation15(
    val owner: ApiClient, impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var result1: `ApiClient`? = null
    var value: Any? = null
    var iterator: Iterator<*>? = null
    var collection1: `ApiClient`? = null
    var collection2: Collection<*>? = null
    var result: Any? = null
    var state = 0
    override fun invokeSuspend(`value`: Result<Any?>): Any? {
        this.result = `value`
        // Each resume stores the resumed value in result and sets the high bit of state before
        // control returns to process.
        state = state or Int.MIN_VALUE
        return owner.process(null, null, this)
    }
}
