/*
 * Provides a Flow whose collect picks one upstream pipeline by sourceIndex. It casts source to the
 * type that branch expects and wraps the downstream collector in an adapter tagged with a small
 * selector number. Index 0 runs a block in a child scope started undispatched, and index 5
 * collects an endless flow. Any index outside 0 to 5 falls through to the last mapping branch.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectDispatcher : Flow<Any?> {
    val source: Any?
    val sourceIndex: Int
    /**
     * source is untyped, so its real type must fit sourceIndex, or collect fails with
     * ClassCastException.
     */
    constructor(source: Any?, sourceIndex: Int) {
        this.source = source
        this.sourceIndex = sourceIndex
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (sourceIndex) {
            0 -> run {
                // Runs the block in a child scope started undispatched in the caller's context
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scope = ScopedCollectCoroutine(continuation, continuation.context)
                    CoroutineStarter.startUndispatched(
                        scope,
                        true,
                        scope,
                        SuspendBlock(source as ScopedSourceFlow, collector, null, 23)
                    )
                }
            }
            1 -> run {
                (source as UpstreamFlow).collect(FlowTransformCollector(collector, 16))
            }
            2 -> run {
                (source as ChainedFlow).collect(FlowTransformCollector(collector, 28))
            }
            3 -> run {
                (source as UpstreamFlow).collect(MappingFlowCollector(collector, 6))
            }
            4 -> run {
                (source as SourceFlow).collect(MappingFlowCollector(collector, 9))
            }
            5 -> run {
                // A new BooleanRef is made on each collect call, so the once-only flag held by
                // StartOnceCollector starts false for every collector.
                SessionCoordinator.collectUntilCancelled(
                    source as EndlessFlow,
                    StartOnceCollector(Ref.BooleanRef(), collector),
                )
            }
            else -> run {
                (source as UpstreamFlow).collect(MappingFlowCollector(collector, 12))
            }
        }
    }
}
