/*
 * Suspension state for owner.fetch: invokeSuspend stores the result, sets the top bit of label,
 * and calls fetch again with this object.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation2(
    val owner: ServiceHolder,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.fetch(null, this)
    }
}
