/*
 * Lays out its child at a size set by width and height, keeping their ratio when one dimension is
 * unbounded, and places it at the origin with the layout sized to match the child.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain

class FixedAspectRatioModifier : Modifier.Node(), LayoutModifierNode {
    var width: Int = 0
    var height: Int = 0

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The preferred size is clamped into the incoming bounds before any ratio math.
        val constraintsSize = constraints.constrain(IntSize(width, height))
        val placeable = measurable.measure(
            when {
                // Unbounded height: derive the height from the width and the ratio
                constraints.maxHeight == Constraints.Infinity && constraints.maxWidth != Constraints.Infinity -> {
                    // Example: width 200, height 100 and max width 150 give 150 wide and 150 * 100
                    // / 200 = 75 high; integer division truncates, and width must be nonzero.
                    Constraints(
                        constraintsSize.width,
                        constraintsSize.width,
                        constraintsSize.width * height / width,
                        constraintsSize.width * height / width
                    )
                }
                // Unbounded width: derive the width from the height and the ratio
                constraints.maxWidth == Constraints.Infinity && constraints.maxHeight != Constraints.Infinity -> {
                    // Height must be nonzero here, since it is the divisor.
                    Constraints(
                        constraintsSize.height * width / height,
                        constraintsSize.height * width / height,
                        constraintsSize.height,
                        constraintsSize.height
                    )
                }
                else -> {
                    // With both sides bounded or both unbounded, the clamped size is used as is,
                    // so the ratio holds only if clamping kept it.
                    Constraints(
                        constraintsSize.width,
                        constraintsSize.width,
                        constraintsSize.height,
                        constraintsSize.height
                    )
                }
            }
        )
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
