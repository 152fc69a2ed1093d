/*
 * Derives layout sizes for a collapsing details header from the scroll offset, the hero, header,
 * tab row, filter and toolbar heights, and the spacings. Most values are fixed at construction,
 * while contentHeight and headerHeight are getters recomputed on each read.
 */
package unnamed

import kotlin.math.roundToInt

/**
 * Common data for measuring the space that will be used during
 * the details scrolling.
 *
 * */
data class DetailsScrollData(
    val spacings: Spacings,
    val offset: Float,
    val heights: Heights
) {
    val topHeight = heights.hero + offset
    val contentHeight: Int get() = (heights.header + heights.tabRow + offset).roundToInt()
    val headerHeight: Int
        get() = (heights.header + offset).coerceAtLeast(heights.toolbar - spacings.tabRowTop).roundToInt()
    private val topOffset = headerHeight + heights.tabRow
    val isOverflowing = topOffset > contentHeight
    val fitsViewport = topHeight <= heights.toolbar
    val totalHeight = (heights.header + heights.tabRow + heights.filter + offset).roundToInt()
    val scrollRange = (topOffset - contentHeight + offset) - spacings.filterPinnedTop

    val collapsedOffset = -(
        heights.header + heights.tabRow + heights.filter -
            heights.toolbar - (heights.tabRow - spacings.tabRowTop)
    )

    val collapsedOffsetWithSpace = collapsedOffset + (
        if (heights.filter > 0) heights.filter - spacings.filterPinnedTop else 0f
    )

    val canExpand = if (heights.filter == 0) {
        headerHeight + spacings.tabRowTop <= heights.toolbar
    } else {
        topOffset - (contentHeight + heights.filter) >= 0
    }

    /**
     * The result is 1 when topHeight is at most the toolbar height and 0 when it reaches twice
     * that height. A NaN from zero over zero becomes 0.
     */
    val progress = ((heights.toolbar * 2 - topHeight) / heights.toolbar)
        .coerceIn(0f, 1f)
        .let { if (it.isNaN()) 0f else it }
}
