/*
 * Draws three dots in a row whose opacity pulses in turn, based on the wall clock. Each draw works
 * out every dot's alpha from the current time and then invalidates itself, so the animation runs
 * as long as the drawable stays visible.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.math.abs
import kotlin.math.sin

class LoadingDotsDrawable(
  context: Context,
) : Drawable() {
  private val paint =
    Paint().apply {
      color = getColorCompat(R.color.colorPrimary, context)
      style = Paint.Style.FILL
      isAntiAlias = true
    }

  private val dotSpacing = dpToPx(3)
  private val dotDiameter = dpToPx(5)
  private val dotRadius = dotDiameter / 2

  private val intrinsicWidth = dpToPxInt(24)
  private val intrinsicHeight = dpToPxInt(5)

  override fun getIntrinsicWidth(): Int = intrinsicWidth

  override fun getIntrinsicHeight(): Int = intrinsicHeight

  override fun draw(canvas: Canvas) {
    for (i in 0..2) {
      // Each dot pulses during the first 500 ms of an 800 ms cycle, offset by 166 ms per dot.
      val elapsed = (System.currentTimeMillis() + (3 - i) * 166) % 800
      // Over 0 to 500 ms the sine rises from 0 to 1 at 250 ms and falls back to 0; from 501 to 799
      // ms it stays 0.
      val wave = if (elapsed > 500L) 0f else abs(sin(elapsed * Math.PI / 500f)).toFloat()
      // Maps the wave to alpha 127 at rest and 255 at the peak, so dots never fully fade.
      val alpha = ((wave * 0.5f + 0.5f) * 255).toInt()
      paint.alpha = alpha
      // Dot i's centre is i gaps plus i diameters plus a radius; for example, dot 1 sits at
      // spacing + diameter + radius.
      val cx = i * dotSpacing + dotDiameter * i + dotRadius
      val cy = dotRadius
      canvas.drawCircle(cx + 0f, cy, dotRadius, paint)
    }
    // Asks for the next frame right away; without this the dots would freeze.
    invalidateSelf()
  }

  /**
   * Alpha requests are ignored because draw sets the paint alpha on every frame.
   */
  override fun setAlpha(alpha: Int) {}

  override fun setColorFilter(colorFilter: ColorFilter?) {}

  @Deprecated("Deprecated in Java")
  override fun getOpacity(): Int = PixelFormat.UNKNOWN
}
