/*
 * Wraps an upstream SharedFlow so each collector is paired with the transform in a
 * SafeFlowCollector, while the replay cache comes straight from upstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class FlowWrapper<T>(private val upstream: SharedFlow<T>, private val transform: suspend FlowCollector<T>.() -> Unit) : SharedFlow<T> {
    override val replayCache: List<T>
        get() = upstream.replayCache

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        upstream.collect(SafeFlowCollector(collector, transform))
    }
}
