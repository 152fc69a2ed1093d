package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Keeps the most recently emitted value in the shared reference.
public class LatestValueCollector<T>(
    public val latest: Ref.ObjectRef<T>,
) : FlowCollector<T> {

    /**
     * Each emit overwrites the previous value, so only the latest one remains.
     */
    override suspend fun emit(value: T) {
        latest.element = value
    }
}
