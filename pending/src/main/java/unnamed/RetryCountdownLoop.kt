/*
 * Writes the elapsed seconds, 0 through 299, into calmCountdownSecondsLeft once per second, then
 * starts recording; cancelling during a delay skips the recording.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class RetryCountdownLoop(
    private val viewModel: EveOnboardingViewModel,
) {
    suspend fun run() {
        var seconds = 0
        while (true) {
            viewModel.stateFlow.update {
                it.copy(calmCountdownSecondsLeft = seconds)
            }
            delay(1_000L)
            seconds++
            // Stops after 300 ticks of one second each.
            if (seconds >= 300) break
        }
        viewModel.startRecording()
    }
}
