/*
 * Blurs bitmaps with RenderScript as an override of vbk. The source is halved, copied to
 * ARGB_8888, and shrunk to a tenth of that size. It is blurred at radius 25 and returned at that
 * small size. If the context reference has been cleared, the halved bitmap is returned unblurred.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.core.graphics.scale
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class BlurTransformation(val context: WeakReference<Context>) : vbk() {

  override fun a(): String = ID

  override fun b(source: Bitmap): Bitmap {
    // Integer halving with filtering off, so a 1001x800 source becomes 500x400.
    val sourceScaledBitmap =
      source.scale(source.width / 2, source.height / 2, false)

    // A cleared weak reference makes let skip, and the elvis operator returns the halved,
    // unblurred bitmap.
    return context.get()?.let { activeContext ->
      val applicationContext: Context = activeContext.applicationContext
      // ARGB_8888 stores four bytes per pixel, which matches the U8_4 element the blur script is
      // created with.
      val copy = sourceScaledBitmap.copy(Bitmap.Config.ARGB_8888, false)
      // Blur a downscaled copy to keep the work small
      val input = copy.scale(
        copy.width.times(0.1f).roundToInt().coerceAtLeast(1),
        copy.height.times(0.1f).roundToInt().coerceAtLeast(1),
        false
      )
      // At a tenth scale, 500x400 becomes 50x40. A width of 4 gives 0.4, which rounds to 0 and is
      // then raised to 1.
      val output = Bitmap.createBitmap(input)
      val renderScript = RenderScript.create(applicationContext)
      val blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
      val inputAllocation = Allocation.createFromBitmap(renderScript, input)
      val outputAllocation = Allocation.createFromBitmap(renderScript, output)
      // 25 is the largest radius ScriptIntrinsicBlur accepts.
      blur.setRadius(25f)
      blur.setInput(inputAllocation)
      blur.forEach(outputAllocation)
      outputAllocation.copyTo(output)
      // Native objects are released after copying: allocations and script first, then the
      // RenderScript context they were made from.
      inputAllocation.destroy()
      outputAllocation.destroy()
      blur.destroy()
      renderScript.destroy()
      output
    } ?: sourceScaledBitmap
  }

  /**
   * Every instance counts as equal, which agrees with the constant hash code.
   */
  override fun equals(other: Any?): Boolean = other is BlurTransformation
  override fun hashCode(): Int = -1476138562

  companion object {
    private const val ID = "com.obdavex.mva.util.ImageTransformation"
  }
}
