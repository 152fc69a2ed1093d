/*
 * Callback that serves three roles chosen by classId: 0 hands placement to DensityForcedSizeKt.a,
 * 1 registers a draw-behind pass built as a new instance with classId 2, and any other id paints
 * the gradients onto a DrawScope. Painting draws each GradientSpec as a circle filled with a
 * radial fade, placed and sized relative to the drawing area, in list order so later gradients
 * cover earlier ones.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.test.DensityForcedSizeKt
import kotlin.math.max

class GradientDrawCallback(
   val classId: Int,
   val gradients: ArrayList<GradientSpec>
) : (Any) -> Any {

   @Suppress("UNCHECKED_CAST")
   override fun invoke(value: Any): Any {
      when (this.classId) {
         0 -> return DensityForcedSizeKt.a(this.gradients, value as Placeable.PlacementScope)
         1 -> {
            val cacheScope = value as CacheDrawScope
            return cacheScope.onDrawBehind(GradientDrawCallback(2, this.gradients) as DrawScope.() -> Unit)
         }
         else -> {
            val scope = value as DrawScope
            val width = scope.size.width
            val height = scope.size.height
            val maxDimension = max(width, height)

            // Each gradient is a radial fade from its color to transparent, positioned relative to the size
            for (gradient in this.gradients) {
               // Center is a fraction of the size: (0.5, 0.5) on a 200x100 area gives (100, 50).
               val center = Offset(gradient.center.x * width, gradient.center.y * height)
               // Radius is a fraction of half the longer side: radius 1.0 on a 200x100 area gives
               // 100 px.
               val radius = gradient.radius * (maxDimension / 2.0f)
               val colors = listOf(gradient.color, gradient.color.copy(alpha = 0.0f))
               scope.drawCircle(
                  brush = Brush.radialGradient(colors, center, radius),
                  radius = radius,
                  center = center
               )
            }

            return Unit
         }
      }
   }
}
