/*
 * Draws a centered row of indicators, one per pager page. Each indicator's color and size blend
 * from inactive to active by how near the scroll position is to its page. getProps adds the
 * PagerState's fractional offset to the current page, so indicators change smoothly mid-swipe
 * instead of jumping on settle.
 */
package com.obdavex.mva.onboarding.presentation.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.thin
import kotlin.math.abs
import kotlin.math.max

@OptIn(ExperimentalPagerApi::class)
@Composable
fun MVPagerIndicator(
    modifier: Modifier,
    state: PagerState
) {
    /** Inactive and active indicator colors */
    val colors = MaterialTheme.colors.thin to MaterialTheme.colors.potent

    /** Inactive and active indicator sizes */
    val sizes = 4.dp.let { size ->
        DpSize(size, size) to DpSize(20.dp, 8.dp)
    }

    // A 50 percent corner radius turns the 4dp inactive squares into circles and the 20x8dp active
    // indicator into a pill.
    val cornerShape = RoundedCornerShape(50)

    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(state.pageCount) { i ->
            val (color, size) = getProps(i, colors, sizes, state)
            Box(
                Modifier
                    .padding(horizontal = 4.dp, vertical = 0.dp)
                    .size(size)
                    .clip(cornerShape)
                    .background(color)
            )
        }
    }
}

/** Interpolates between inactive and active props by how close the pager position is to [page]. */
@ExperimentalPagerApi
private fun getProps(
    page: Int,
    colors: Pair<Color, Color>,
    sizes: Pair<DpSize, DpSize>,
    state: PagerState
): Pair<Color, DpSize> {
    // Returns the inactive pair when the pager is empty, before any position arithmetic.
    if (state.pageCount == 0) {
        return colors.first to sizes.first
    }
    val currentPage = state.currentPage.toFloat()
    // Clamping to the first and last page keeps overscroll offsets from pushing the position past
    // either end.
    val position = (state.currentPageOffset + currentPage)
        .coerceIn(0f, (state.pageCount - 1).coerceAtLeast(0).toFloat())
    // Example: currentPage 2 with offset 0.25 gives position 2.25. Page 2 gets 0.75, page 3 gets
    // 0.25, and page 1 gets 0 because 1 minus 1.25 is clamped.
    val progress = max(0f, 1f - abs(position - page))
    // Progress 0 yields the inactive color and 4dp square, and progress 1 the active color and
    // 20x8dp size. At most two neighbouring pages are partly active.
    return lerp(colors.first, colors.second, progress) to
            lerp(sizes.first, sizes.second, progress)
}
