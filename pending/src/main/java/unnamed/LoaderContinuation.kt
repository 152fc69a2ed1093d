/*
 * Holds the suspended state of PagedLoader.loadPage. When resumed, it stores the incoming result,
 * sets the top bit of `label`, and calls loadPage again with itself as the continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoaderContinuation(val owner: PagedLoader, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var spilledValue: Any? = null
    var spilledString: String? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(p0: Any?): Any? {
        result = p0
        label = label or Int.MIN_VALUE
        return owner.loadPage(0, null, this)
    }
}
