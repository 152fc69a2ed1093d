package unnamed

import android.graphics.Paint

/**
 * Holds the paints and the size state used to draw reactions.
 **/
internal class ReactionsDrawState(
  private val viewReactionsViewStyle: SingleReactionViewStyle,
) {
  /**
   * Fills the shapes.
   */
  val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = viewReactionsViewStyle.bubbleColorTheirs
    style = Paint.Style.FILL
  }

  /**
   * Fills the background.
   */
  val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = viewReactionsViewStyle.bubbleColorMine
    style = Paint.Style.FILL
  }

  /**
   * Draws stroke borders.
   */
  val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = viewReactionsViewStyle.bubbleBorderColorMine
    strokeWidth = viewReactionsViewStyle.bubbleBorderWidthMine
    style = Paint.Style.STROKE
  }

  /**
   * Radius for a stroke border.
   */
  val radius: Float
    get() {
      // Alt size mode uses the "mine" border width. Otherwise the "theirs" width applies only when
      // a "theirs" border color is set. Without either, the radius is 0.
      val strokeWidth = when {
        altSizeMode -> viewReactionsViewStyle.bubbleBorderWidthMine
        viewReactionsViewStyle.bubbleBorderColorTheirs != null -> viewReactionsViewStyle.bubbleBorderWidthTheirs ?: return 0f
        else -> return 0f
      }

      // Stroke radius:
      return strokeWidth / 2
    }

  /**
   * Whether the alternative size mode is active.
   */
  var altSizeMode = false

  /**
   * Whether offsets are reversed.
   */
  var reversed = false

  /**
   * Size in [pixels][android.util.TypedValue.COMPLEX_UNIT_PX].
   */
  var size: Int = 0

  /**
   * Updates the [size] with a resolved pixel value.
   */
  val updateAccordingTo: (Int) -> Unit by lazy {
    { sizeInPixels: Int -> size = sizeInPixels }
  }

  /**
   * Offset from the middle of [size], mirrored against [size] when [horizontal] is set.
   *
   * [reversed] affects this function's result.
   *
   * @see radius
   */
  fun computeOffset(offsetInOppositeDirection: Float, horizontal: Boolean): Float {
    // size / 2 is integer division: size 25 gives 12. With size 100 and offset 10, normal gives 60
    // and reversed gives 40. Horizontal then mirrors these to 40 and 60.
    val offset = if (reversed) {
      // In reversed mode, offsets are reversed:
      (size / 2) - offsetInOppositeDirection
    } else {
      (size / 2) + offsetInOppositeDirection
    }

    return if (horizontal) {
      size - offset
    } else {
      offset
    }
  }
}
