/*
 * Loads new animation parameters into viewModel and resets its value, stop flag and start frame
 * time. It then either stops at once or runs an AnimationFrameLoop in a context chosen by
 * onChangeCallback.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

suspend fun resetAndLoadContinuation(
    viewModel: AnimationState2,
    index: Int,
    size: Int,
    running: Boolean,
    speed: Float,
    easing: FractionCalculator,
    animation: ChannelResult?,
    snapValue: Float,
    onChangeCallback: OnChangeCallback
) {
    with(viewModel) {
        this.currentIndex = index
        this.currentLoop.value = size
        this.currentIteration.value = running
        this.currentSpeed.value = speed
        this.currentEasing.value = easing
        this.currentAnimation.value = animation
        updateValue(snapValue)
        isAnimationStopped.value = false
        startFrameTime.value = Long.MIN_VALUE

        // A null animation and an infinite speed both return before isRunning is set to true, so
        // no frame loop starts. In the infinite case, the value jumps to speed's value and
        // currentIndex becomes size.
        if (animation == null) {
            isRunning.value = false
            return
        } else if (speed.isInfinite()) {
            updateValue((this.speed.value as Number).toFloat())
            isRunning.value = false
            this.currentIndex = size
            return
        }

        isRunning.value = true

        try {
            val continuationContext = when (onChangeCallback) {
                OnChangeCallback.OnIterationFinish -> NonCancellableContext.instance
                OnChangeCallback.Immediately -> EmptyCoroutineContext
            }

            val parentJob = currentJob(coroutineContext)
            CoroutineLauncher.runWithContext(
                continuationContext,
                AnimationFrameLoop(onChangeCallback, parentJob, size, index, viewModel, null)
            )
            checkActive(coroutineContext)
        } finally {
            viewModel.setRunning(false)
        }
    }
}
