/*
 * Resumption frame for NetworkTopicsRepository.loadNextPage: it holds a String, two PageEntity
 * values, the last result and a step label, and invokeSuspend re-enters loadNextPage with this
 * frame.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PageEntityContinuation2(
    private val repository: NetworkTopicsRepository,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    var `L$0`: String? = null
    var `L$1`: PageEntity? = null
    var `L$2`: PageEntity? = null
    var result: Any? = null
    var label: Int = 0


    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the step number in the lower bits, so both reach
        // loadNextPage together.
        this.label = this.label or Int.MIN_VALUE
        return repository.loadNextPage(null, this)
    }
}
