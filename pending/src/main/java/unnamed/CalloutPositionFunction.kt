/*
 * Works out where a callout arrow sits next to a target rectangle and returns a cached draw step
 * that draws content through TooltipArrowDrawer. The target is inflated, placed above or below by
 * comparing its bottom with half the screen height, and its horizontal anchor is shifted near
 * screen edges. The three MutableState holders pass straight through to the drawer.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Dp

class CalloutPositionFunction(
    val targetRect: Rect,
    val padding: Float,
    val gap: Float,
    val configuration: Configuration,
    val edgeMargin: Float,
    val verticalOffset: Float,
    val colorValue: Long,
    val offsetXState: MutableState<Float>,
    val offsetYState: MutableState<Float>,
    val arrowState: MutableState<Arrow?>,
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult = with(cacheDrawScope) {
        val arrowHeight = padding * 0.2f
        // inflate grows every side by arrowHeight, so padding 40 gives arrowHeight 8 and a rect 16
        // px wider and taller than targetRect.
        val box = targetRect.inflate(arrowHeight)

        val boxHeightDp = configuration.screenHeightDp.toFloat()
        val canvasHeight = Dp(boxHeightDp).toPx()
        val boxBottomY = box.top + (box.bottom - box.top)

        // Example: a screen of 800 dp at density 2 gives 1600 px, so the threshold is 800; a box
        // bottom of 700 plus gap 20 is 720, which is not above 800, so BOTTOM is chosen.
        val pinned = if (boxBottomY + gap > canvasHeight / 2f) {
            Arrow.TOP
        } else {
            Arrow.BOTTOM
        }

        // True only for BOTTOM, which makes y below the box further down; TOP puts y above it.
        val isArrowPinned = (pinned != Arrow.TOP)
        val boxCenterX = box.topLeft.x + (box.right - box.left) / 2f
        val rightEdge = boxCenterX + padding + gap
        val deviceWidthPx = AppUtils5.dpToPx(configuration.screenWidthDp)
        // keep the callout inside the screen when the target sits near an edge
        val boxLeft = when {
            rightEdge > deviceWidthPx -> box.topLeft.x + (edgeMargin)
            boxCenterX - padding - gap < 0 -> box.topRight.x - edgeMargin
            else -> box.topLeft.x + (box.right - box.left) / 2f
        }

        val y = if (isArrowPinned) {
            box.bottomLeft.y + verticalOffset
        } else {
            box.topLeft.y - verticalOffset
        }
        val maxWidth = AppUtils5.dpToPx(configuration.screenWidthDp)
        onDrawWithContent(
            TooltipArrowDrawer(
                triangleX = boxLeft,
                triangleY = y,
                triangleWidth = padding,
                isBottom = isArrowPinned,
                colorValue = colorValue,
                targetRect = box,
                maxWidth = maxWidth / 2f,
                screenWidth = maxWidth,
                leftPadding = edgeMargin,
                arrowWidth = gap,
                offsetXState = offsetXState,
                offsetYState = offsetYState,
                arrowState = arrowState,
            )
        )
    }
}
