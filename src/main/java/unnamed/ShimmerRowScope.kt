/*
 * Wraps a RowScope, delegating all row behaviour to it, and adds a shimmer modifier that calls
 * shimmerWith with the held BrushHolder.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private class ShimmerRowScope(
    private val rowScope: RowScope,
    private val shimmerState: BrushHolder,
) : ShimmerScope, RowScope by rowScope {

    /**
     * The intensity argument is forwarded as the corner radius.
     */
    override fun Modifier.shimmer(intensity: Dp, enabled: Boolean): Modifier = shimmerWith(
        holder = shimmerState,
        cornerRadius = intensity,
        enabled = enabled,
    )
}
