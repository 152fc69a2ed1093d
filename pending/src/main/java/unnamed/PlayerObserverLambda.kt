/*
 * Suspend lambda that collects the player's transformed state flow into a PlayerStateCollector
 * tied to the scope and view model. On any exit, whether normal, cancelled or failed, it clears
 * the UI state's third flag.
 */
package unnamed

import com.obdavex.audiomodulev2.core.controller.AudioPlayerController
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel

class PlayerObserverLambda(
    val viewModel: MVAudioPlayerViewModel
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        try {
            val controller: AudioPlayerController = viewModel.audioPlayerController
            FlowOperators.transform(controller.observeThePlayer())
                .collect(PlayerStateCollector(scope, viewModel))
        } finally {
            // Once observation ends, the third flag of the UI state is reset to false
            val uiState = viewModel.uiState as MutableStateHolder
            // Compare-and-set retry: if another writer changes the state between the read and the
            // write, the loop rereads and copies again, so that update is not lost.
            do {
                val current = uiState.value
                val state = current as MVAudioPlayerUIStates
            } while (!uiState.compareAndSet(current, state.copy(state.component1(), state.component2(), false)))
        }
    }
}
