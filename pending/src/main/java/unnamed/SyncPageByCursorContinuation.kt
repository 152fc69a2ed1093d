/*
 * Keeps the suspended state of syncPageByCursor between resumptions: the cursor, the current and
 * previous PageEntity, the last result and the label.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [NetworkPageRepository2.syncPageByCursor].
 */
class SyncPageByCursorContinuation(
    val repository: NetworkPageRepository2,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var cursor: String? = null

    var page: PageEntity? = null

    var previousPage: PageEntity? = null

    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label before re-entering syncPageByCursor with this object, passing
        // null as its first argument.
        this.label = this.label or Int.MIN_VALUE
        return repository.syncPageByCursor(null, this)
    }
}
