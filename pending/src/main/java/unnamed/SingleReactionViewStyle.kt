/*
 * Groups the colors, border widths and pixel sizes used to draw a reaction bubble and its large
 * and small tail circles, with separate values for mine and theirs.
 */
package unnamed

internal data class SingleReactionViewStyle(
    val bubbleBorderColorMine: Int,
    val bubbleBorderColorTheirs: Int?,
    val bubbleColorMine: Int,
    val bubbleColorTheirs: Int,
    val bubbleBorderWidthMine: Float,
    val bubbleBorderWidthTheirs: Float?,
    val totalHeight: Int,
    val bubbleHeight: Int,
    val bubbleRadius: Int,
    val largeTailBubbleCy: Int,
    val largeTailBubbleRadius: Int,
    val largeTailBubbleOffset: Int,
    val smallTailBubbleCy: Int,
    val smallTailBubbleRadius: Int,
    val smallTailBubbleOffset: Int,
    val reactionOrientation: Int,
) {
    companion object {
        /**
         * One and a half dp as a Float, found by multiplying the pixel value of 1 dp by 1.5.
         */
        val ONE_AND_HALF_DP = DimenUtils.dpToPx(1) * 1.5f
    }
}
