package com.obdavex.mva.core.common

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

/**
 * Built only via scrollConnection, which keeps one instance per PagerState.
 */
class GreedyNestedScrollConnection private constructor(val state: PagerState) : NestedScrollConnection {
    /**
     * Prevents a scroll event from an inner child to be propagated
     * to scrollbars if the Pager is swiping.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Offsets within 1e-6 of zero count as settled; at 0.3 the x delta is consumed here,
        // leaving children only y.
        return if (source == NestedScrollSource.UserInput
            && abs(state.currentPageOffsetFraction) > .000001
        ) {
            available.copy(y = 0f)
        } else {
            Offset.Zero
        }
    }

    /**
     * Prevents post scrolls and flings from being propagated to parent composable
     * scrolls.
     */
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset = available.copy(y = 0f)

    /**
     * Consumes leftover horizontal fling velocity so parents never receive it.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return available.copy(y = 0f)
    }

    companion object {
        @Composable
        fun scrollConnection(
            state: PagerState
        ): GreedyNestedScrollConnection = remember(state) { GreedyNestedScrollConnection(state) }
    }
}
