/*
 * Keeps ServiceRepository.loadData's suspended state; on resume invokeSuspend stores the result,
 * sets label's sign bit and calls loadData again with this same object.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadDataContinuation(val owner: ServiceRepository, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var savedValue: Any? = null
    var savedRequest: ServiceRequest? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.loadData(this)
    }
}
