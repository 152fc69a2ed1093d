/*
 * Applies a settled state to an AnimatedProgressState in one call: it sets the new result and
 * progress, sets count to 1 and turns running off. When resetTimer is set, it also clears the
 * frame timestamp to Long.MIN_VALUE.
 */
package unnamed

class ThreadStateSetter(
    private val viewModel: AnimatedProgressState,
    private val newState: ChannelResult,
    private val progress: Float,
    private val resetTimer: Boolean
) {
    fun invoke() {
        viewModel.animation.value = newState
        viewModel.updateValue(progress)
        viewModel.setCount(1)
        viewModel.running.value = false

        if (resetTimer) {
            viewModel.lastFrameTimeNanos.value = Long.MIN_VALUE
        }
    }
}
