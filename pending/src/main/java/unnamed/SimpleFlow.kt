/*
 * A Flow whose collect behavior depends on kind: kinds 0 and 1 emit an array's elements or one
 * value directly, kind 2 runs a stored suspend block, and any other kind forwards collection to a
 * WrappedFlow through a DelegatingCollector.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SimpleFlow<T>(@JvmField val source: Any?, @JvmField val kind: Int) : Flow<T> {

    /**
     * Building from a block selects kind 2.
     */
    constructor(block: suspend (FlowCollector<T>) -> Unit) : this(block, 2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            // Emits every element of an array
            0 -> {
                for (element in source as Array<*>) {
                    collector.emit(element as T)
                }
            }
            // Emits a single value
            1 -> {
                collector.emit(source as T)
            }
            // Runs a flow block against a context-checking collector
            2 -> {
                val safeCollector = sgh(collector, coroutineContext)
                try {
                    (source as suspend (FlowCollector<T>) -> Unit).invoke(safeCollector)
                } finally {
                    // In finally so the collector is released even when the block throws or is
                    // cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
            else -> {
                (source as WrappedFlow).collect(DelegatingCollector(collector, 9))
            }
        }
    }
}
