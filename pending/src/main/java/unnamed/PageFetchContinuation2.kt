/*
 * Continuation for NetworkPageRepository2.loadPage that keeps page, pageId and the last result
 * between suspensions and, on resume, calls loadPage again with itself; the suppressions let it
 * extend the stdlib-internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PageFetchContinuation2(
    val `this$0`: NetworkPageRepository2,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    var page: PageEntity? = null

    var pageId: String? = null

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Sets the sign bit while keeping the low bits, so a label of 1 becomes -2147483647.
        this.label = label or Int.MIN_VALUE
        this.result = result
        return `this$0`.loadPage(null as String?, this as Continuation<Unit>)
    }
}
