/*
 * Resumes NetworkTopicsRepository.loadTopicsPage. On resume it stores the result, sets the top bit
 * of label and calls loadTopicsPage again with two nulls and itself. The pageUrl, pageTitle and
 * page fields are writable slots held alongside that state.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PageUpdateContinuation(val repository: NetworkTopicsRepository, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var pageUrl: String? = null
    var pageTitle: String? = null
    var page: PageEntity? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.repository.loadTopicsPage(null, null, this)
    }
}
