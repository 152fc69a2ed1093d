/*
 * Draws either a haze effect or a fading overlay rectangle; each public constructor fixes kind and
 * how the packed long and the float are read. The node path fills an optional background, then
 * saves the canvas, scales, and may shift by the stored offset minus the node's n. It then draws
 * each area's content layer at that area's screen position and undoes every shift. The overlay
 * path draws a rectangle in the packed color, with the animatable's current value as alpha,
 * extended above and below by the Dp value.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isFinite
import androidx.compose.ui.geometry.takeOrElse
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.unit.Dp
import dev.chrisbanes.haze.HazeEffectNode

/**
 * Draw lambda shared by two call sites.
 *
 * - kind == 0 -> HazeEffectNode draw lambda, [color] holds a packed offset and [scale] a scale factor
 * - kind == 1 -> overlay draw lambda, [color] holds a packed color and [scale] a Dp value
 */
class HazeDrawLambda private constructor(
	val kind: Int,
	val source: Any,
	val scale: Float,
	val color: Long,
) : Function1<DrawScope, Unit> {

	// Node draw
	constructor(
		node: HazeEffectNode,
		scale: Float,
		offset: Long,
	) : this(
		kind = 0,
		source = node,
		scale = scale,
		color = offset,
	)

	// Overlay
	constructor(
		alpha: Animatable<Float, AnimationVector1D>,
		color: Long,
		scale: Float,
	) : this(
		kind = 1,
		source = alpha,
		scale = scale,
		color = color,
	)

	override fun invoke(drawScope: DrawScope) {
		if (kind == 0) {
			// Core HazeEffectNode draw path
			val node = source as HazeEffectNode

			// Draw the background if set
			val background = resolveBackgroundColor(node)
			// An unspecified color means no background is filled before the areas are drawn.
			if (background.isSpecified) {
				drawScope.drawRect(color = background)
			}

			val ctx = drawScope.drawContext
			// The size is kept so the finally block can put it back along with the restored canvas
			// state.
			val oldSize = ctx.size

			ctx.canvas.save()

			// The save and restore in finally keep the scale and shifts from leaking into later
			// drawing, even when require throws.
			try {
				// Apply Haze scale transform
				ctx.transform.scale(scale, scale, Offset.Zero)

				// Stored position relative to the node
				val compensation = Offset(color) - node.n

				// Draw all areas
				if (compensation.isFinite && compensation != Offset.Zero) {
					// This shift applies to every area in the loop and is reversed in the inner
					// finally.
					ctx.transform.translate(compensation.x, compensation.y)
					try {
						for (childArea in node.D) {
							// Any area whose contentDrawing is set stops the draw with
							// IllegalArgumentException carrying this message.
							require(!childArea.contentDrawing) {
								"Modifier.haze nodes can not draw Modifier.hazeChild nodes. This should not happen if you are providing correct values for zIndex on Modifier.haze. Alternatively you can use can `canDrawArea` to to filter out parent areas."
							}

							// The position is read without recording a snapshot read, so this read
							// does not register a state dependency for the draw; an unspecified
							// position becomes Zero.
							val off = Snapshot.withoutReadObservation {
								childArea.positionOnScreen.takeOrElse { Offset.Zero }
							}
							// A zero or non-finite position draws the layer without a shift, which
							// avoids a pointless translate pair.
							if (off.isFinite && off != Offset.Zero) {
								ctx.transform.translate(off.x, off.y)
								try {
									this.drawAreaLayer(drawScope, childArea.contentLayer)
								} finally {
									ctx.transform.translate(-off.x, -off.y)
								}
							} else {
								this.drawAreaLayer(drawScope, childArea.contentLayer)
							}
						}
					} finally {
						ctx.transform.translate(-compensation.x, -compensation.y)
					}
				} else {
					// This is the same per-area loop as above, run when the compensation is zero
					// or not finite.
					for (childArea in node.D) {
						require(!childArea.contentDrawing) {
							"Modifier.haze nodes can not draw Modifier.hazeChild nodes. This should not happen if you are providing correct values for zIndex on Modifier.haze. Alternatively you can use can `canDrawArea` to to filter out parent areas."
						}

						val off = Snapshot.withoutReadObservation {
							childArea.positionOnScreen.takeOrElse { Offset.Zero }
						}
						if (off.isFinite && off != Offset.Zero) {
							ctx.transform.translate(off.x, off.y)
							try {
								drawAreaLayer(drawScope, childArea.contentLayer)
							} finally {
								ctx.transform.translate(-off.x, -off.y)
							}
						} else {
							drawAreaLayer(drawScope, childArea.contentLayer)
						}
					}
				}
			} finally {
				ctx.canvas.restore()
				ctx.size = oldSize
			}
		} else {
			// Alpha follows the animatable's current value; at exactly 0f nothing is drawn.
			val current = ((source as Animatable<*, *>).value as Number).toFloat()
			if (current != 0f) {
				with(drawScope) {
					// Example: with a Dp value of 4 at density 2, the rectangle starts at y = -8px
					// and is size.height + 16px tall, so it overhangs 8px at the top and bottom.
					drawRect(
						color = Color(color.toULong()).copy(alpha = current * 1.0f),
						topLeft = Offset(x = 0f, y = -Dp(scale).toPx()),
						size = Size(
							width = size.width,
							height = size.height + Dp(scale).toPx() * 2,
						),
					)
				}
			}
		}
	}

	/**
	 * Null, released or zero-width or zero-height layers are skipped, so such areas draw nothing.
	 */
	private fun drawAreaLayer(drawScope: DrawScope, layer: GraphicsLayer?) {
		layer?.takeIf { it.isReleased.not() && it.size.width > 0 && it.size.height > 0 }
			?.let { drawScope.drawLayer(it) }
	}
}
