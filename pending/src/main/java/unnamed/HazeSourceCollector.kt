/*
 * Collects lifecycle states for a haze source node and frees its cached content graphics layer
 * once the lifecycle falls to CREATED or lower.
 */
package unnamed

import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.lifecycle.Lifecycle
import dev.chrisbanes.haze.HazeSourceNode

 class HazeSourceCollector(
    val hazeSource: HazeSourceNode
) : FlowCollector3 {
    override suspend fun emit(value: Any?) {
        value as Lifecycle.State
        // Lifecycle.State is ordered, so this matches DESTROYED, INITIALIZED and CREATED; the
        // state is cleared even when no layer was held.
        if (value <= Lifecycle.State.CREATED) {
            hazeSource.h.apply {
                contentLayer?.let { layer ->
                    hazeSource.currentValueOf(LocalGraphicsContext)
                        .releaseGraphicsLayer(layer)
                }
                contentLayerState.value = null
            }
        }
    }
}
