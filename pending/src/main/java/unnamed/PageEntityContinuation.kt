/*
 * Holds the suspended state of loadSavedPageTopics. On resume, invokeSuspend stores the result,
 * sets the top bit of label to mark the call as a resumption, and calls loadSavedPageTopics again
 * with this object. L$0 and L$1 carry a String and a PageEntity across the suspension.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PageEntityContinuation(
    val repository: NetworkTopicsRepository,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var `L$0`: String? = null
    var `L$1`: PageEntity? = null

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return repository.loadSavedPageTopics(null as String?, this)
    }
}
