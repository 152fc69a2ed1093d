package unnamed

import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlin.jvm.internal.Ref

/**
 * Waits on [layer] with the current value of [alphaRef], then releases the layer
 * through the owner's graphics context.
 */
suspend fun GraphicsLayerOwner.releaseGraphicsLayer(
  layer: GraphicsLayer,
  alphaRef: Ref.FloatRef
) {
  // alphaRef is read once, before the wait. The layer is released only after the wait returns.
  awaitAlphaRelease(layer, alphaRef.element)
  graphicsContext().releaseGraphicsLayer(layer)
}
