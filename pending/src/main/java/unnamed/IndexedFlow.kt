package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** Collects [upstream] through a [DropFirstCollector] that shares a fresh counter and [size]. */
class IndexedFlow(
    private val upstream: Flow<Any?>,
    private val size: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call gets a new counter starting at 0, so collections never share an index.
        val index = Ref.IntRef()
        upstream.collect(collector = DropFirstCollector(index, size, collector))
    }
}
