package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.CoroutineContext

internal abstract class ChannelFlowTransformer<T>(
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    /**
     * The upstream [Flow].
     */
    @JvmField
    val transform: Flow<T>,
    context: CoroutineContext
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * Consume the [transform] flow directly within the [scope].
     */
    abstract suspend fun flowCollect(scope: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        // -3 marks an optional channel: try to collect without allocating one
        if (capacity == -3) {
            val collectContext = coroutineContext
            // Without copyable thread-context elements a plain context sum is enough. Otherwise
            // foldCopies merges them, so copyable elements are copied rather than shared.
            val newContext = if (!context.fold(false) { result, element -> result || element is CopyableThreadContextElement<*> }) {
                collectContext + context
            } else {
                foldCopies(collectContext, context, false)
            }
            /* #1: the context does not change, collect directly */
            if (newContext == collectContext) {
                // Fast path with no channel and no extra coroutine: the upstream runs in the
                // caller's own context.
                return flowCollect(collector)
            }

            /* #2: same dispatcher, collect undispatched in the new context */
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // The dispatcher is the same, so the new context is entered without a thread
                // switch.
                withContextUndispatched(
                    newContext,
                    withUndispatchedContextCollector(collector, coroutineContext),
                ) { flowCollect(it) }
                return
            }
        }
        /*
         * #3: otherwise collect through a channel
         */
        super.collect(collector)
    }

    /**
     * The channel path adapts the SendChannel to a FlowCollector, so subclasses implement only the
     * collector version.
     */
    final override suspend fun flowCollect(channel: SendChannel<T>) =
        flowCollect(SendingCollector(channel))

    // debug toString
    override fun toString(): String = "$transform -> ${super.toString()}"
}
