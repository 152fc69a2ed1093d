/*
 * Holds the state and paints for drawing a reaction bubble. Direction, width and selection feed
 * the derived icon size, drawing offsets and drawable.
 */
package unnamed

import android.graphics.Paint

class ReactionsViewDrawState(style: ViewReactionsViewStyle) {
  val style = style

  var isRtl = false
  var width = 0

  var isSelected = false

  companion object {
    val ICON_SIZE = dpToPx(32)
  }

  /**
   * Inside apply, style means the Paint's own style, hence the qualified reference for the view
   * style. Colors are taken once, at construction.
   */
  val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = this@ReactionsViewDrawState.style.bubbleColorTheirs
    style = Paint.Style.FILL
  }

  val backgroundPaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = this@ReactionsViewDrawState.style.bubbleColorMine
      style = Paint.Style.FILL
    }

  val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = this@ReactionsViewDrawState.style.bubbleBorderColorMine
    strokeWidth = this@ReactionsViewDrawState.style.bubbleBorderWidthMine
    style = Paint.Style.STROKE
  }

  val iconSize: Float
    get() {
      val size = if (isSelected) {
        style.bubbleBorderWidthMine
      } else {
        style.bubbleBorderColorTheirs?.let { style.largeTailBubbleCy } ?: 0f
      }
      return size / 2
    }

  fun computeOffset(offset: Float, forCounterText: Boolean): Float {
    val finalOffset = if (isSelected) {
      // width / 2 is integer division. For example, selected, RTL, width 100 and offset 10 give
      // 60, or 40 for counter text.
      if (isRtl) width / 2 + offset else width + offset - ICON_SIZE
    } else {
      (if (isRtl) width / 2 else ICON_SIZE) - offset
    }
    return if (forCounterText) width - finalOffset else finalOffset
  }

  /**
   * isSelected is read only on first access, so later changes do not swap the cached drawable.
   */
  val lazyDrawable by lazy {
    ResUtils.loadDrawable(if (isSelected) R.drawable.ic_images_remove else R.drawable.ic_images_add)
  }
}
