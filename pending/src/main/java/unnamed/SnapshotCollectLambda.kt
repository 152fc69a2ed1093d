/*
 * Returns a coroutine block that watches stateHolder.count through snapshotFlow, transforms the
 * flow and collects it into FlowCollector2.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

fun SnapshotCollectLambda(
    stateHolder: CounterState,
): suspend CoroutineScope.() -> Unit = {
    FlowOperators.transform(
        snapshotFlow {
            stateHolder.count.value
        }
    ).collect(FlowCollector2(stateHolder = stateHolder, callCount = 1))
}
