/*
 * Connects nested scrolling between a lazy grid and a collapsible header, plus an upsell item and
 * an overscroll effect. Before a scroll, it reports how far the upsell item has moved and lets
 * dragScrollBy take the drag. After a scroll, the remainder goes through the overscroll effect.
 * After a fling, the code picks one of three outcomes: keep flinging the grid, fling the header
 * open, or snap the header fully open or shut with a spring. Every input is read through State at
 * call time, so the latest lambdas and scroll data are used.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.obdavex.mva.core.compose.extensions.flingWithDecay
import kotlin.math.abs

@OptIn(ExperimentalFoundationApi::class)
class QuestsScrollConnection(
    private val upsellVisible: State<Boolean>,
    private val gridState: State<LazyGridState>,
    private val onOffsetChange: State<(Float) -> Unit>,
    private val scrollData: State<QuestsScrollData>,
    private val offsetState: State<(Float) -> Unit>,
    private val overscrollEffect: OverscrollEffect,
    private val decaySpec: DecayAnimationSpec<Float>,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
) : NestedScrollConnection {

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val sticky = gridState.value
        if (available.y < 0.0f && sticky.canScrollForward && scrollData.value.isHeaderCollapsed) {
            // The grid scrolls by each frame's delta and reports what it used.
            return available.flingWithDecay(sticky, decaySpec, overscrollEffect) { delta, scope ->
                -scope.scrollBy(-delta)
            }
        } else {
            // This is a downward fling with the grid already at its top and the header partly
            // hidden; in this case the header takes the fling.
            val y2 = available.y > 0.0f && !sticky.canScrollBackward && scrollData.value.headerOffset < 0.0f
            if (y2) {
                return available.flingWithDecay(sticky, decaySpec, overscrollEffect) { delta, _ ->
                    // The header's offset stays at or below 0; the part of the delta it takes is consumed.
                    val newOffset = (delta + scrollData.value.offset).coerceAtMost(0f)
                    // With an offset of -100, a delta of 30 gives -70 and uses 30. A delta of 150
                    // stops at 0 and uses only 100.
                    val used = newOffset - scrollData.value.offset
                    offsetState.value.invoke(newOffset)
                    used
                }
            } else {
                // The overscroll effect gets the leftover velocity first; the snap animation below
                // then runs on its own.
                overscrollEffect.applyToFling(available, VelocityZeroLambda())
                val value = scrollData.value.collapseFraction
                // Outside the middle band, settle the header fully expanded or fully collapsed
                if (!(0.2f <= value && value <= 0.8f) && sticky.canScrollForward) {
                    val offset = abs(scrollData.value.headerOffset)
                    val range = scrollData.value.expandedHeight - scrollData.value.collapsedHeight
                    var f = 0.0f
                    // The header collapses fully when it is nearer the full range than 0. With an
                    // expanded height of 300 and a collapsed height of 100, the range is 200. An
                    // offset of -150 gives 50 < 150, so the target is -200; an offset of -30 gives
                    // 170 ≥ 30, so the target is 0.
                    if (abs(offset - range) < offset) {
                        f = range
                    }
                    // Starts from the current offset. The critically damped spring then feeds each
                    // frame's value back through offsetState.
                    offsetAnimatable.snapTo(scrollData.value.headerOffset)
                    offsetAnimatable.animateTo(
                        -f,
                        spring(1.0f, 400.0f),
                        block = { offsetState.value.invoke(this.value) },
                    )
                }

                return super.onPostFling(consumed, available)
            }
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // The overscroll effect receives whatever scroll the grid left over, and dragScrollBy
        // receives the delta with a flag that is true for downward movement.
        return overscrollEffect.applyToScroll(available, source) { delta ->
            dragScrollBy(scrollData.value, offsetState, delta.y, delta.y > 0)
        }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (upsellVisible.value) {
            val visibleItems = gridState.value.layoutInfo.visibleItemsInfo
            val upsellItem = visibleItems.lastOrNull { it.key == "upsell_grid_key" }
            if (upsellItem != null) {
                // Share of the upsell item's bottom that has moved past the viewport end into the content padding
                val progress = (-(upsellItem.offset.y + upsellItem.size.height - gridState.value.layoutInfo.viewportEndOffset).toFloat() /
                    gridState.value.layoutInfo.afterContentPadding).coerceIn(0.0f, 1.0f)
                onOffsetChange.value
                    .invoke(progress)
            }
        }

        val scroll = scrollData.value
        // Here the flag is true for upward drags, the opposite of onPostScroll.
        return dragScrollBy(scroll, offsetState, available.y, available.y < 0.0f)
    }
}
