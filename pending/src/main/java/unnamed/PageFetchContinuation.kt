/*
 * Holds the suspended locals of AsyncTaskProcessor.loadEventInvites and re-enters that method when
 * resumed, passing itself in as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for AsyncTaskProcessor.loadEventInvites.
class PageFetchContinuation(val owner: AsyncTaskProcessor, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    var pageId: String? = null
    var page: PageEntity? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(it: Result<Any?>): Any? {
        this.result = it.value
        // Sets the top bit of label and leaves its lower bits unchanged, then re-enters with a
        // null first argument.
        this.label = this.label or Int.MIN_VALUE
        return this.owner.loadEventInvites(null, this)
    }
}
