/*
 * Acts as a GraphicsLayer callback: it records into the given layer, at the tint layer's size, a
 * draw block built from the tint layer, gives that layer a Haze blur render effect and alpha, then
 * draws it into the captured DrawScope. Recording comes first so the draw shows the fresh content.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.unit.Dp
import dev.chrisbanes.haze.HazeEffectNode

class BlurredLayerDrawer(
    val paintScope: DrawScope,
    val tintLayer: GraphicsLayer,
    val effectDrawer: HazeEffectDrawer,
    val tmpRadius: Float,
    val tmpScale: Float,
    val elevation: Float,
    val colorStops: List<Color>,
    val backgroundColors: Brush
) : (GraphicsLayer) -> Unit {

    override fun invoke(layer: GraphicsLayer) {
        val tintLayer = this.tintLayer
        val size = tintLayer.size
        val drawContentLambda = DrawContentLambda(tintLayer, 1)
        val paintScope = this.paintScope
        with(paintScope) {
            layer.record(size, drawContentLambda)
        }
        val hazeNode: HazeEffectNode = this.effectDrawer.hazeNode
        // The blur radius is the scaled radius in dp, e.g. tmpRadius 20 and tmpScale 0.5 give
        // Dp(10).
        layer.renderEffect = HazeNodeUtils.blurRenderEffect(
            hazeNode,
            Dp(this.tmpRadius * this.tmpScale),
            this.elevation,
            this.colorStops,
            this.tmpScale,
            this.backgroundColors,
            null,
            865
        )
        layer.alpha = hazeNode.A
        paintScope.drawLayer(layer)
    }
}
