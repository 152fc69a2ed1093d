/*
 * Emits one value to the collector, then aborts the flow for owner.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal suspend fun <T> FlowCollector<T>.emitAbort(value: T, owner: Any) {
    emit(value)
    throw AbortFlowException(owner)
}
