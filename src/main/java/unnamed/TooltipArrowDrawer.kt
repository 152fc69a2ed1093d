/*
 * Draws over a tooltip overlay. After the content is drawn, it paints a triangular arrow at the
 * anchor point and clears a rounded hole over the anchor bounds. It then computes where the
 * tooltip body should sit and writes that offset, plus a visible flag, into the shared state
 * objects. The horizontal position reads the tooltip width from tooltipSize, so it depends on that
 * size having been measured before this pass.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntSize
import com.obdavex.mva.core.extensions.dpToPx

class TooltipArrowDrawer(
    val anchorX: Float,
    val anchorY: Float,
    val arrowSize: Float,
    val arrowAbove: Boolean,
    val arrowColor: Color,
    val anchorBounds: Rect,
    val minX: Float,
    val maxX: Float,
    val edgePadding: Float,
    val tooltipMargin: Float,
    val tooltipSize: MutableState<IntSize>,
    val tooltipOffset: MutableState<Offset>,
    val tooltipVisible: MutableState<Boolean>
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
            drawContent()

            // Draw arrow
            val path = Path().apply {
                moveTo(anchorX, anchorY)
                // With the arrow above the tooltip, the triangle points up: its apex is at the
                // anchor and its base lies arrowSize lower, 2 * arrowSize wide.
                if (arrowAbove) {
                    lineTo(anchorX - arrowSize, anchorY + arrowSize)
                    lineTo(anchorX + arrowSize, anchorY + arrowSize)
                } else {
                    lineTo(anchorX - arrowSize, anchorY - arrowSize)
                    lineTo(anchorX + arrowSize, anchorY - arrowSize)
                }
                close()
            }
            // The Src blend mode replaces the pixels under the arrow instead of mixing with them.
            drawPath(path, arrowColor, blendMode = BlendMode.Src)

            // Clear the hole for the anchor view
            drawRoundRect(
                color = Color.Transparent,
                topLeft = anchorBounds.topLeft,
                size = anchorBounds.size,
                cornerRadius = CornerRadius(12f),
                blendMode = BlendMode.Clear
            )

            val size = tooltipSize.value.width
            val halfAnchorX = anchorX / 2

            val leftX = anchorX - arrowSize - tooltipMargin
            // Places the tooltip so its right edge sits tooltipMargin past the arrow's right
            // corner. For example, anchorX 300, arrowSize 10, margin 8 and width 200 give 118,
            // with the right edge at 318.
            val rightX = anchorX + arrowSize + tooltipMargin - size

            // The right placement is used when the anchor lies beyond minX + edgePadding and the
            // tooltip still ends within maxX. The left placement needs anchorX below minX -
            // edgePadding, and every other case uses half of anchorX.
            val finalX = when {
                // right
                anchorX > minX + edgePadding && rightX + size <= maxX -> rightX
                // left
                anchorX < minX - edgePadding -> when {
                    // A negative leftX moves right by half the margin, and a tooltip running past
                    // maxX moves left by a third of its width.
                    leftX < 0 -> leftX + tooltipMargin * 0.5f
                    leftX + size > maxX -> leftX - size / 3
                    else -> leftX
                }
                // center
                else -> halfAnchorX
            }
            // Above the anchor, the body starts 2dp inside the arrow base. Below it, the 2dp terms
            // cancel, so the body's bottom edge lands exactly on the arrow base at anchorY -
            // arrowSize.
            val finalY = if (arrowAbove) anchorY + arrowSize - 2.dpToPx() else anchorY - arrowSize - 2.dpToPx() - (tooltipSize.value.height - 2.dpToPx())
            tooltipOffset.value = Offset(finalX, finalY)
            tooltipVisible.value = true
    }
}
