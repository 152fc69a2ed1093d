/*
 * Works out the on-screen Dp size of a Giphy item when invoked as a function. With no intrinsic
 * size, it returns the requested size unchanged. In fixed-size mode, it returns the minimum size
 * capped by the requested size. Otherwise, it fits the original size inside the requested box
 * while keeping the aspect ratio.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import kotlin.math.min

internal class DpSizeCalculator(
  private val intrinsicSize: GiphyInfo?,
  private val density: Density,
  private val requestedWidth: Dp,
  private val requestedHeight: Dp,
  private val sizeMode: GiphySizeMode,
  private val minWidth: Dp,
  private val minHeight: Dp,
) : () -> DpSize {

  override fun invoke(): DpSize {
    val requestedWidth = requestedWidth
    val requestedHeight = requestedHeight

    val intrinsicSize = intrinsicSize
    return if (intrinsicSize != null) {
      // The intrinsic pixel sizes are converted to Dp with the given density, so the scale ratios
      // below compare the same units.
      val originalWidth = with(density) { intrinsicSize.width.toDp() }
      val originalHeight = with(density) { intrinsicSize.height.toDp() }

      if (sizeMode == GiphySizeMode.FIXED_SIZE) {
        // coerceIn with a null lower bound only caps the value. For example, minWidth 120dp with
        // requestedWidth 100dp gives 100dp.
        DpSize(minWidth.coerceIn(null, requestedWidth), minHeight.coerceIn(null, requestedHeight))
      } else {
        // For example, an original of 200x100dp and a request of 100x100dp give scales of 0.5 and
        // 1.0. The width scale wins, so the result is 100x50dp. When the two scales are equal, the
        // height branch runs and gives the same size.
        val scaleRequestedWidth: Float = requestedWidth / originalWidth
        val scaleRequestedHeight: Float = requestedHeight / originalHeight

        // Fit the requested size best to the original
        val scale: Float = min(scaleRequestedWidth, scaleRequestedHeight)
        val isWidthScale = scaleRequestedWidth < scaleRequestedHeight

        if (isWidthScale) {
          DpSize(requestedWidth, originalHeight * scale)
        } else {
          DpSize(originalWidth * scale, requestedHeight)
        }
      }
    } else {
      DpSize(requestedWidth, requestedHeight)
    }
  }
}
