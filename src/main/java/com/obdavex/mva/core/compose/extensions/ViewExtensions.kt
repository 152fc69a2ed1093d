package com.obdavex.mva.core.compose.extensions

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.core.view.WindowInsetsCompat
import com.obdavex.mva.core.extensions.getSystemNavigationBarHeight
import unnamed.AppUtils
import kotlin.math.abs
import kotlin.math.max

suspend fun Velocity.flingWithDecay(
    scrollState: ScrollableState,
    decay: DecayAnimationSpec<Float>,
    overscrollEffect: OverscrollEffect,
    onConsume: (Float, ScrollScope) -> Float
): Velocity {
    var consumedVelocity: Velocity = Velocity.Zero

    overscrollEffect.applyToFling(this) { velocity ->
        val initialVelocity = velocity.y
        var currVelocity = initialVelocity

        scrollState.scroll(MutatePriority.UserInput) {
            // The decay value is cumulative from 0, so each frame's delta is the difference from
            // the previous frame's value.
            var lastVal = 0f
            val animState = AnimationState(
                initialValue = 0f,
                initialVelocity = currVelocity
            )
            animState.animateDecay(decay) {
                // This is the distance the animation wants to scroll in a single frame
                val delta = this.value - lastVal
                // Let the receiver state consume the delta and tell us how much it used
                // (The receiver needs to handle any edge-cases, like hitting the bottom of a scroller)
                val consumed = onConsume(delta, this@scroll)
                lastVal = this.value
                // Track the velocity the animation currently has
                currVelocity = this.velocity
                // If the state didn't consume the full amount, the animation must've hit a wall
                // or ended up being stopped when scrolling hit the border constraints.
                if (abs(delta - consumed) > 0.5f) {
                    this.cancelAnimation()
                }
            }
        }

        // Consumed velocity is the start velocity minus what remains when the decay ends or is
        // cancelled, e.g. a 3000 fling stopped at 800 reports 2200. Only y is replaced; x is
        // copied unchanged from the receiver.
        val consumedInEntireAnimation = this@flingWithDecay.y - currVelocity
        consumedVelocity = this@flingWithDecay.copy(y = consumedInEntireAnimation)

        consumedVelocity
    }
    return consumedVelocity
}

/**
 * Calculates the animation offset for a pager page.
 */
fun PagerState.getPageAnimationOffset(page: Int): Float {
    // An empty pager yields 0 for every page.
    if (pageCount == 0) return 0f
    // The fractional position is clamped to the last page index. E.g. position 2.3 gives page 2 →
    // 0.7, page 3 → 0.3, page 4 → 0, since max keeps it at or above zero.
    return max(0f, 1f - abs((currentPage + currentPageOffsetFraction).coerceIn(0f, pageCount.minus(1).coerceAtLeast(0).toFloat()) - page))
}

@Composable
fun getStatusBarHeight(): Dp {
    val context = LocalContext.current
    val activity = AppUtils.getActivity(context)
    val decorView = activity?.window?.decorView
    // With no activity or decor view the height falls back to 0.
    val statusBarHeight = decorView?.let { view ->
        val windowInsets = WindowInsetsCompat.toWindowInsetsCompat(view.rootWindowInsets, view)
        windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
    } ?: 0

    return with(LocalDensity.current) { statusBarHeight.toDp() }
}

@Composable
fun getSystemNavigationBarHeight(): Dp {
    val context = LocalContext.current
    val activity = AppUtils.getActivity(context)
    return with(LocalDensity.current) { activity.getSystemNavigationBarHeight().toDp() }
}
