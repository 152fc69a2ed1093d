/*
 * Keeps the suspended state of NetworkPageRepository.refreshPage between resumptions, including
 * its session and page. On resume it stores the result, sets the sign bit of stateFlags, and calls
 * refreshPage again with itself so that call can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PageContinuation(
    val owner: NetworkPageRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var stateFlags: Int = 0
    var session: NetworkType? = null
    var page: PageEntity? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        return owner.refreshPage(null, this)
    }
}
