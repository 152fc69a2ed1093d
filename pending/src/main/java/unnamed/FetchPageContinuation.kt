/*
 * Holds the saved locals and the resume label for the suspend fetchPage on ChannelQueryConverters.
 * On resume it stores the result, sets the sign bit of label and calls fetchPage again with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchPageContinuation(
    val owner: ChannelQueryConverters,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var cursor: String? = null
    var page: PageEntity? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.fetchPage(null, this)
    }
}
