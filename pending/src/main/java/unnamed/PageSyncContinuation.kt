/*
 * Holds the state of a suspended NetworkTopicsRepository.loadMorePageTopics call between
 * resumptions and, when resumed, calls that method again with itself.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PageSyncContinuation(
    val syncer: NetworkTopicsRepository,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var stateBits: Int = 0
    var result: Any? = null
    var currentPage: PageEntity? = null
    var previousPage: PageEntity? = null
    var title: String? = null
    var slug: String? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The or keeps the lower bits and sets the sign bit; 1 becomes -2147483647.
        this.stateBits = this.stateBits or Integer.MIN_VALUE
        return this.syncer.loadMorePageTopics(null, null, this)
    }
}
