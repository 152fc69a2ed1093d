/*
 * On a switch from hidden to visible, resets the state holder's animation to a target fraction,
 * then stores the visibility and, if visible, animates toward the given index. Both steps go
 * through the holder's mutator mutex, reset first.
 */
package unnamed

import androidx.compose.runtime.MutableState

class VisibilityMutationLambda(
    val isVisible: Boolean,
    val shouldShow: Boolean,
    val stateHolder: AnimationState2,
    val itemInfo: ChannelResult?,
    val index: Int,
    val isExpanded: Boolean,
    val offset: Float,
    val fractionCalculator: FractionCalculator?,
    val callback: OnChangeCallback?,
    val visibleState: MutableState<Boolean>
) : suspend (at3) -> Unit {
    override suspend fun invoke(scope: at3) {
        if (isVisible && !visibleState.value && shouldShow) {
            val target: ChannelResult? = stateHolder.animation.value
            val calculator: FractionCalculator? = stateHolder.calculator.value
            val speed: Float = stateHolder.speed.value
            // With no target, reverse speed gives 1 and otherwise 0; with a target, forward speed
            // uses forwardFraction and reverse uses reverseFraction, falling back to 0 or 1 with
            // no calculator, e.g. speed -1 and a null calculator give 1.0.
            val targetFraction: Float =
                if (speed < 0.0f && target == null) 1.0f
                else if (target == null) 0.0f
                else if (!(speed < 0.0f)) calculator?.forwardFraction(target) ?: 0.0f
                else calculator?.reverseFraction(target) ?: 1.0f

            val oldTarget: ChannelResult? = stateHolder.animation.value
            val resetting = !(targetFraction == stateHolder.value.value)
            stateHolder.mutatorMutex.mutate(
                block = ResetAnimationBlock(stateHolder, oldTarget, targetFraction, resetting)
            )
        }

        // Stored before the early return, so hiding records false and the next visible call can
        // run the reset again.
        visibleState.value = isVisible
        if (!isVisible) return

        val startFraction = stateHolder.value.value
        val count = stateHolder.getCount()
        stateHolder.mutatorMutex.mutate(
            block = AnimateToIndexBlock(
                stateHolder,
                count,
                index,
                isExpanded,
                offset,
                fractionCalculator,
                itemInfo,
                startFraction,
                callback
            )
        )
    }
}
