/*
 * Turns vertical nested-scroll drags and flings into moves of the offset in overscrollState, and
 * reports each new value through onOffsetChanged. onPreScroll runs first in each gesture step and
 * records in isHorizontalDrag whether the step is mostly horizontal. onPostScroll and onPostFling
 * read that flag and leave horizontal motion unclaimed, so they depend on onPreScroll having run
 * first. Drag deltas are clamped to a range that starts at collapsedOffset, and what remains after
 * the child scrolls goes through overscrollEffect. Flings take one of two decay paths, or fall
 * back to the effect's own fling plus a spring that settles the offset.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.obdavex.mva.core.compose.extensions.flingWithDecay
import kotlin.math.abs

class OverscrollNestedScroll(
    val isHorizontalDrag: MutableState<Boolean>,
    val scrollState: State<ScrollableState>,
    val overscrollLocked: State<Boolean>,
    val overscrollState: State<DetailsScrollData>,
    val onOffsetChanged: State<(Float) -> Unit>,
    val overscrollEffect: OverscrollEffect,
    val decaySpec: DecayAnimationSpec<Float>,
    val offsetAnimatable: Animatable<Float, AnimationVector1D>,
) : NestedScrollConnection {

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        // The flag is set in onPreScroll, and returning zero leaves the whole velocity for others
        // to use.
        if (isHorizontalDrag.value) return Velocity.Zero

        // A negative y means an upward fling, taken only while the content can still scroll
        // forward and the sheet can expand.
        return if (available.y < 0 && scrollState.value.canScrollForward && overscrollState.value.canExpand) {
            flingWithDecay(
                available = available,
                scrollableState = scrollState.value,
                decaySpec = decaySpec,
                overscrollEffect = overscrollEffect,
                onFling = { consumedFlingVelocity ->
                    consumedFlingVelocity.y
                },
            )
        } else if (available.y > 0 && !scrollState.value.canScrollBackward && overscrollState.value.offset < 0) {
            // This is a downward fling at the top of the content while the offset is still below
            // zero.
            flingWithDecay(
                available = available,
                scrollableState = scrollState.value,
                decaySpec = decaySpec,
                overscrollEffect = overscrollEffect,
                onFling = { consumedFlingVelocity ->
                    if (overscrollState.value.offset < 0) {
                        // If the offset is still negative when the fling is consumed, the offset
                        // is reported as fullHeight.
                        onOffsetChanged.value.invoke(overscrollState.value.heights.fullHeight)
                    }
                    consumedFlingVelocity.y
                },
            )
        } else {
            // fallback to default logic
            overscrollEffect.applyToFling(available) {
                // Reporting zero as consumed leaves the whole velocity to the effect.
                Velocity.Zero
            }
            val canExpandToFullscreen = with(overscrollState.value) {
                // For example, a topHeight of 830 with a fullHeight of 1000 gives 0.83, which
                // meets the threshold.
                topHeight / heights.fullHeight >= 0.83
            }

            if (canExpandToFullscreen && scrollState.value.canScrollForward) {
                val overscrollState =  overscrollState.value
                val offset = abs(overscrollState.offset)
                val expandedState = overscrollState.heights.fullHeight - overscrollState.heights.collapsedHeight
                // With expandedState 400 and offset 300, |300-400| = 100 < 300, so the target is
                // 400; with offset 100, 300 is not < 100, so the target is 0.
                val target = if (abs(offset - expandedState) < offset) expandedState else 0f

                // Snapping first makes the spring start from the current offset, not from wherever
                // the animatable last stopped.
                offsetAnimatable.snapTo(overscrollState.offset)
                offsetAnimatable.animateTo(
                    targetValue = -target,
                    animationSpec = spring(1f, 400f),
                    block = { onOffsetChanged.value.invoke(this.value) }
                )
            }

            // The default implementation claims no velocity.
            super.onPostFling(consumed, available)
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (isHorizontalDrag.value) return Offset.Zero
        // overscroll
        return overscrollEffect.applyToScroll(available, source) { offset ->
            with(overscrollState.value) {
                // A downward move, or a sheet that cannot expand, caps the offset at
                // collapsedOffsetWithSpace; otherwise it can rise to 0.
                val state = (offset.y + this.offset).coerceIn(
                    collapsedOffset,
                    if (offset.y > 0 || !canExpand) collapsedOffsetWithSpace else 0f,
                )
                // The difference between the clamped and the old offset is what this connection
                // claims.
                val dragConsumed = state - this.offset
                onOffsetChanged.value.invoke(state)
                Offset(0f, dragConsumed)
            }
        }


    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // This is decided again on every pre-scroll, and equal x and y count as vertical.
        isHorizontalDrag.value = abs(available.x) > abs(available.y)
        if (isHorizontalDrag.value) return Offset.Zero

        val yDrag = available.y

        with(overscrollState.value){

            return when {
                // if we continue dragging fully collapsed state,
                // with no offset delta
                yDrag < 0 && !scrollState.value.canScrollForward && (overscrollLocked.value || !canExpand && fitsViewport) ->
                    Offset.Zero
                else -> {
                    // Once the offset is above collapsedOffsetWithSpace, the cap rises to 0.
                    val collapsedState =
                        if (offset > collapsedOffsetWithSpace) 0f else collapsedOffsetWithSpace

                    val state = (offset + yDrag)
                        .coerceIn(collapsedOffset, collapsedState)
                    // Any part of the drag past the clamp stays available to the child.
                    val dragConsumed = state - offset


                    onOffsetChanged.value.invoke(state)

                    Offset(0f, dragConsumed)
                }
            }
        }
    }
}
