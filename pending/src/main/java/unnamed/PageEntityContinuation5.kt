/*
 * Holds the page entity, the last resume result and a label for a suspended processPage call on a
 * PageDataSource. Resuming it re-enters that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of PageDataSource.processPage
internal class PageEntityContinuation5(
    @JvmField val dataSource: PageDataSource,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var pageEntity: PageEntity? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Stores the result, sets the top bit of label, then calls processPage with null and this
     * object.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return dataSource.processPage(null, this)
    }
}
