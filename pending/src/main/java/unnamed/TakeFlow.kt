/*
 * Collects upstream through a TakeCollector that shares a count holder, the limit, the downstream
 * collector and an owner token created fresh for each collect call. An AbortFlowException carrying
 * this call's token ends collection normally, and any other abort is rethrown. The file-level
 * suppression allows access to the coroutines library's internal exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class TakeFlow<T>(
    val upstream: Flow<T>,
    val limit: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Identifies aborts raised by this collection; foreign aborts are rethrown
        val collectorAbortFlowException = Any()
        val takeCount = Ref.IntRef()
        try {
            upstream.collect(TakeCollector(takeCount, limit, collector, collectorAbortFlowException))
        } catch (e: AbortFlowException) {
            if (e.owner !== collectorAbortFlowException) {
                throw e
            }
        }
    }
}
