/*
 * Suspends while it collects snapshot changes of counterState, passes them through FlowStage and
 * FlowOps.transform, and hands each result to CounterStateUpdater.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow

public suspend fun collectCounterState(counterState: CounterState) {
    val snapshots = snapshotFlow(LazyListStateLambda(counterState, 0))
    val flow = FlowOps.transform(FlowStage(snapshots, 14), 1)
    flow.collect(CounterStateUpdater(counterState, 0))
}
