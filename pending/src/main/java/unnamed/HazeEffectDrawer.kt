/*
 * Draws the Haze node's content through a temporary graphics layer. It creates the layer from the
 * node, draws it with a block that applies the stored renderEffect, and then releases the layer to
 * the node's graphics context. renderEffect is read only when that block runs, so a value set
 * before the next draw takes effect then.
 */
package unnamed

import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalGraphicsContext

import dev.chrisbanes.haze.HazeEffectNode

class HazeEffectDrawer(private val hazeNode: HazeEffectNode) : DrawCallback {
    var renderEffect: RenderEffect? = null

    override fun draw(scope: ContentDrawScope) {
        // Despite its name, this lambda only copies the current renderEffect onto a layer, reading
        // the field when it is called.
        val calculateAlpha: (GraphicsLayer) -> Unit = { layer -> layer.renderEffect = renderEffect }
        val alpha = HazeNodeUtils.alpha(hazeNode)
        val effect = HazeNodeUtils.shouldClip(hazeNode)
        // Record drawing
        val graphicsContext = hazeNode.currentValueOf(LocalGraphicsContext)
        val graphicsLayerHaze = GraphicsLayerUtils.createLayer(scope, hazeNode, alpha, hazeNode.r, hazeNode.s)
        // createLayer may return null; then nothing is drawn and nothing is released.
        if (graphicsLayerHaze != null) {
            graphicsLayerHaze.clip = effect
            val topLeft = -hazeNode.s
            // The draw size is the scope size scaled by alpha, e.g. 200×100 with alpha 0.5 gives
            // 100×50.
            val size = scope.size * alpha
            GraphicsLayerUtils.drawLayer(scope, topLeft, size, effect) {
                calculateAlpha(graphicsLayerHaze)
            }
            // The layer is released right after drawing, so no reference to it may outlive this
            // call.
            graphicsContext.releaseGraphicsLayer(graphicsLayerHaze)
        }
    }
}
