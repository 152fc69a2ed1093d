/*
 * Places three measured children in one row, positioning them with placeRelative so the row
 * mirrors in right-to-left layouts. Trailing sits flush with the right edge of the maximum width,
 * and middle is either placed by the helper's offset or put just after leading plus spacing.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class RowPlacementLambda(
    val leading: Placeable,
    val height: Int,
    val middle: Placeable,
    val centerMiddle: Boolean,
    val constraints: Constraints,
    val spacing: Int,
    val trailing: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placeable: Placeable.PlacementScope) {
        with(placeable) {
            // Leading is centered vertically; for example, height 48 and leading height 20 give y
            // = 14.
            leading.placeRelative(0, (height - leading.height) / 2)
            val i = ComposeNodeHelper.verticalOffset(height, 2, middle)
            middle.placeRelative(
                    if (centerMiddle) ComposeNodeHelper.horizontalOffset(constraints.maxWidth, 2, middle) else leading.width + spacing, i)
            trailing.placeRelative(constraints.maxWidth - trailing.width, ComposeNodeHelper.verticalOffset(height, 2, trailing))
        }
    }
}
