/*
 * Runs as a composable extension on BoxWithConstraintsScope, so the measured maxWidth decides how
 * many weighted placeholder boxes the row holds.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Lays out a row of placeholder boxes, as many as fit into the available width, while stats items load.
 */
class StatsItemLoadingLambda(
    private val itemWidth: Float,
    private val spacing: Float,
    private val height: Float,
    private val shape: Shape
) {

    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // Each slot counts item width plus spacing; for maxWidth 340dp, itemWidth 100 and spacing
        // 12, 340 / 112 truncates to 3 boxes.
        var columnCount = (maxWidth / (itemWidth + spacing).dp).toInt()

        // A width below one slot still shows one placeholder.
        if (columnCount < 1) columnCount = 1

        val arrangement = Arrangement.spacedBy(spacing.dp)

        Row(
            horizontalArrangement = arrangement,
            verticalAlignment = Alignment.Top
        ) {
            repeat(columnCount) {
                // Equal weights stretch the boxes to share the row's width, so they may end up
                // wider than itemWidth.
                Box(
                    modifier = ModifierUtils.loadingPlaceholder(
                        Modifier.weight(1f).height(height.dp),
                        shape = shape
                    )
                )
            }
        }
    }
}
