/*
 * Sets the given alpha on a graphics layer, records the layer's content through a MultiCaseLambda3
 * block built from the content and config, then draws the finished layer into the held DrawScope.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer

class AlphaLayerDrawer(
    val alpha: Float,
    val drawScope: DrawScope,
    val layerContent: LayerContent,
    val config: LayerDrawConfig
) : (GraphicsLayer) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayer) {
        graphicsLayer.alpha = alpha
        val recordBlock = MultiCaseLambda3(layerContent, config, 28)
        with(drawScope) {
            graphicsLayer.record(block = recordBlock)
        }
        // Drawing comes after recording so that the layer already holds the recorded content and
        // the alpha set above.
        drawScope.drawLayer(graphicsLayer)
    }
}
