/*
 * Resumption frame for owner.buildNetworkItems: it keeps the result, sets the top bit of label and
 * calls buildNetworkItems again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation13(val owner: DelegatingHandler, continuation: ContinuationImpl?) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.buildNetworkItems(this)
    }
}
