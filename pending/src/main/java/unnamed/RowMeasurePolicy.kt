/*
 * Measures a three-slot row. The start and end children get the incoming constraints with minimums
 * dropped, and the middle content gets the width left over. When reversed, the wider side is
 * reserved twice; otherwise the two side widths are summed. A gap is added only for a
 * non-transparent background, and the row takes the maximum constraints, leaving placement to
 * RowPlacementLambda.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

class RowMeasurePolicy(
    private val backgroundColor: Color,
    private val reversed: Boolean
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Needs at least three measurables: index 0 is start, 1 is content and 2 is end.
        val startPlaceable = measurables[0].measure(
            constraints.copy(minWidth = 0, minHeight = 0)
        )
        val endPlaceable = measurables[2].measure(
            constraints.copy(minWidth = 0, minHeight = 0)
        )

        val contentSpace =
            if (backgroundColor != Color.Transparent) SpacingTokens.space8.roundToPx() else 0

        val availableContentWidth = if (reversed) {
            val requiredInnerWidth =
                max(
                    startPlaceable.width + contentSpace,
                    endPlaceable.width
                ) * 2 // the wider side is reserved on both ends

            // Example: start 40, space 8 and end 30 give max(48, 30) * 2 = 96, so a maxWidth of
            // 300 leaves 204; the result is clamped to 0 when the sides exceed maxWidth.
            max(
                constraints.maxWidth - requiredInnerWidth,
                0
            )
        } else {
            // With the same sizes this gives 40 + 8 + 30 = 78, leaving 222 of 300.
            val requiredCellsWidth = startPlaceable.width + contentSpace + endPlaceable.width

            max(
                constraints.maxWidth - requiredCellsWidth,
                0
            )
        }

        val contentPlaceable = measurables[1].measure(
            constraints.copy(minWidth = 0, maxWidth = availableContentWidth, minHeight = 0)
        )

        val width = constraints.maxWidth
        val height = constraints.maxHeight
        return layout(width, height,
            placementBlock = RowPlacementLambda(
                startPlaceable,
                height,
                contentPlaceable,
                reversed,
                constraints,
                contentSpace,
                endPlaceable
            )
        )
    }
}
