/*
 * Takes the first value the repository observes for the id and emits it to the collector as a
 * successful MVResult.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

private suspend fun emitBooleanResult(
    collector: FlowCollector3<MVResult<Boolean>>,
    holder: ListingHolder,
    id: String
) {
    val source = holder.repository.observe(id)
    val result: Boolean = firstValue(source)
    collector.emit(
        value = MVResult.Success(
            result
        )
    )
}
