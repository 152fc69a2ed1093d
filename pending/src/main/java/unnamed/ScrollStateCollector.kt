/*
 * Runs as a suspending block that watches the list state through snapshotFlow and hands each
 * emitted value to a ScrollOffsetCollector that holds the callback and the scroll offset state.
 * The variant picks the probe mode and the collector mode as a pair. collect keeps suspending
 * until the calling scope is cancelled.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

class ScrollStateCollector(
    private val state: LazyListState,
    private val callback: Function1<Any?, Any?>,
    private val scrollOffset: MutableIntState,
    private val variant: Int
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        // Any variant other than 0 uses probe mode 7 with collector mode 1.
        when (variant) {
            0 -> {
                val flow = snapshotFlow(LazyListProbe(state, 6))
                flow.collect(ScrollOffsetCollector(callback, scrollOffset, 0))
            }
            else -> {
                val flow = snapshotFlow(LazyListProbe(state, 7))
                flow.collect(ScrollOffsetCollector(callback, scrollOffset, 1))
            }
        }
    }
}
