package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ReferenceTrackingFlow<T>(
    @JvmField val upstream: Flow<T>,
    @JvmField val transform: (T) -> Any?,
    @JvmField val action: (previous: Any?, next: T) -> Unit,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Starts with a marker meaning that no value has been seen yet
        val previous = Ref.ObjectRef<Any?>().apply { element = CoroutineUtils.NO_VALUE }

        // Each collect gets its own previous reference, so separate collectors never share state.
        upstream.collect(ReferenceTrackingCollector(this, previous, collector))
    }
}
