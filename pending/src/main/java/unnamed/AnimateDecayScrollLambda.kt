/*
 * Moves a lazy list through one frame of a decay fling at a time. On each frame it scrolls by
 * however far the animated value moved since the last frame, and it writes the new value and
 * velocity into the shared refs. It then cancels the animation if part of the scroll went
 * unconsumed, if the owner reports no current item, or if a stop rule matches. Because the refs
 * are held by reference, the code that created them can read the final value and velocity after
 * the animation stops.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class AnimateDecayScrollLambda(
    st: Ref.FloatRef,
    sc: ScrollScope,
    fr: Ref.FloatRef,
    st3: LazyListFlingState,
    bo: Boolean,
    ind: Int
) : Lambda<kotlin.Unit>(1), kotlin.jvm.functions.Function1<AnimationScope<Float, AnimationVector1D>, kotlin.Unit> {
    /**
     * Animated value seen on the previous frame, used to turn absolute values into per-frame
     * deltas.
     */
    private val lastValue: Ref.FloatRef
    private val scrollScope: ScrollScope
    private val velocityRef: Ref.FloatRef
    private val owner: LazyListFlingState
    private val reverse: Boolean
    private val targetIndex: Int

    init {
        lastValue = st
        scrollScope = sc
        velocityRef = fr
        owner = st3
        reverse = bo
        targetIndex = ind
    }

    override fun invoke(animationScope: AnimationScope<Float, AnimationVector1D>) {
        // For example, if the last value was 100 and the animation now reads 130, the list is
        // asked to scroll 30.
        val delta: Float = animationScope.value -
                lastValue.element as Float
        val consumed: Float = scrollScope.scrollBy(delta)
        // This is updated only after scrolling, so the next frame's delta starts from this frame's
        // value.
        lastValue.element = animationScope.value as Float
        velocityRef.element = animationScope.velocity as Float
        // avoid rounding errors and stop if anything is unconsumed
        if (abs(delta - consumed) > 0.5f) animationScope.cancelAnimation()
        // Without a current item there is nothing to stop on, so the fling ends.
        val layoutInfo = owner.listLayoutInfo.currentItem()
        if (layoutInfo == null) {
            animationScope.cancelAnimation()
        } else {
            val anchorItem: LazyListItemInfo = layoutInfo.lazyListItem
            // A cancel earlier in this frame makes isRunning false, which skips the remaining
            // checks.
            if (animationScope.isRunning) {
                if (reverse) {
                    // stop on the item next to the target in the fling direction
                    if (animationScope.velocity > 0 && anchorItem.index ==
                        targetIndex - 1
                    ) {
                        animationScope.cancelAnimation()
                    } else if (animationScope.velocity < 0 && anchorItem.index ==
                        targetIndex
                    ) {
                        animationScope.cancelAnimation()
                    }
                }
            }

            // let the owner decide whether the fling ends at the current item
            if (animationScope.isRunning &&
                owner.shouldCancelAnimation(
                    animationScope,
                    layoutInfo,
                    targetIndex,
                    { delta: Float -> scrollScope.scrollBy(delta) })
            ) {
                // The owner can scroll further through the passed lambda before deciding to
                // cancel.
                animationScope.cancelAnimation()
            }
        }
    }
}
