package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Fallback for a failed flow: kind 0 emits null, any other kind an empty list.
class EmitEmptyListLambda(private val kind: Int) {
    /**
     * The error is not rethrown, so the flow completes normally after the fallback value.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        if (kind == 0) {
            collector.emit(null)
        } else {
            collector.emit(emptyList<Any?>())
        }
    }
}
