package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Class defining the current environment for drawing.
 */
data class DrawParams(
    /**
     * Density of the canvas.
     */
    var density: Density,
    /**
     * The direction of layout, either left-to-right (LTR), or right-to-left (RTL).
     */
    var layoutDirection: LayoutDirection,
    /**
     * The canvas to draw onto.
     */
    var canvas: Canvas,
    /**
     * The size of the environment to draw into.
     */
    var size: Size
)
