/*
 * Continuation object for AsyncTaskProcessor.loadMoreInvites. Its fields hold the result, label
 * bits, a page key and first and last pages, and resuming it calls loadMoreInvites again with
 * itself.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PageEntityContinuation3(
    private val owner: AsyncTaskProcessor,
    impl: Continuation<Any?>?
) : ContinuationImpl(impl) {
    var result: Any? = null
    var labelBits: Int = 0
    var pageKey: String? = null
    var firstPage: PageEntity? = null
    var lastPage: PageEntity? = null
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // -2147483648 is Int.MIN_VALUE, so this sets only the top bit and keeps the lower bits.
        this.labelBits = this.labelBits or -2147483648
        return owner.loadMoreInvites(null as PageEntity?, this)
    }
}
