/*
 * Measures a row of children, converting spacing from dp to pixels and subtracting it between
 * neighbours.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Lays out its children in a single row, each one overlapping the previous one by [spacing].
 */
class RowSpacingMeasurePolicy(val spacing: Float) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Dropping the minimums lets each child take its own natural size instead of being
        // stretched.
        val constraintsWithoutMin = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(constraintsWithoutMin) }
        val spacingPx = Dp(spacing).roundToPx()
        val totalSpacing = (placeables.size - 1) * spacingPx
        val totalWidth = if (placeables.isEmpty()) {
            0
        } else {
            // For three 50px children and 10px spacing, the width is 150 minus 20, giving 130, and
            // the children sit at x 0, 40 and 80.
            placeables.sumOf { it.width } - totalSpacing
        }
        val maxHeight = placeables.maxOfOrNull { it.height } ?: 0
        // The clamp keeps the width from going negative when the overlap exceeds the children's
        // widths.
        return layout(totalWidth.coerceAtLeast(0), maxHeight) {
            var x = 0
            placeables.forEach {
                it.placeRelative(x, 0)
                x += it.width - spacingPx
            }
        }
    }
}
