/*
 * Holds the sizes, colors, paddings and tail geometry for drawing reaction bubbles, with separate
 * values for the user's own messages and for others' messages; only the other side's border color
 * and width may be null.
 */
package unnamed

import androidx.annotation.ColorInt

data class ViewReactionsViewStyle(
    @ColorInt val bubbleBorderColorMine: Int,
    @ColorInt val bubbleBorderColorTheirs: Int?,
    @ColorInt val bubbleColorMine: Int,
    @ColorInt val bubbleColorTheirs: Int,
    val bubbleBorderWidthMine: Float,
    val bubbleBorderWidthTheirs: Float?,
    val totalHeight: Int,
    val horizontalPadding: Int,
    val itemSize: Int,
    val bubbleHeight: Int,
    val bubbleRadius: Int,
    val largeTailBubbleCy: Int,
    val largeTailBubbleRadius: Int,
    val largeTailBubbleOffset: Int,
    val smallTailBubbleCy: Int,
    val smallTailBubbleRadius: Int,
    val smallTailBubbleOffset: Int,
    val verticalPadding: Int,
    val messageOptionsUserReactionOrientation: Int,
) {
    companion object {
        /**
         * Computed once, when the companion loads, as 1.5 times 1.displayDensity; for example, if
         * that yields 2.0, the width is 3.0.
         */
        val defaultBorderWidth: Float = 1.displayDensity * 1.5f
    }
}
