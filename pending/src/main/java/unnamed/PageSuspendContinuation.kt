/*
 * fetchPageInfo keeps its locals across suspension in this object: pageId and page, with label
 * recording the resume point. invokeSuspend saves the result and calls fetchPageInfo again with
 * null arguments and this continuation. The function then restores its state from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of [PostRepositoryImpl.fetchPageInfo].
 */
class PageSuspendContinuation(
    @JvmField val owner: PostRepositoryImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var pageId: String? = null

    @JvmField
    var page: PageEntity? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the call as a resumption of this continuation
        label = label or Int.MIN_VALUE
        return owner.fetchPageInfo(null, null, this)
    }
}
