/*
 * Runs one audio player action, picked by an integer id, each time the object is invoked as a
 * suspend function. Ids 0 to 5 each map to one controller or token call. Id 1 keeps collecting
 * load errors into the view model. Any other id moves playback to the next speed.
 */
package unnamed

import android.util.Log
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel

class AudioPlayerActionCoroutine(private val actionId: Int, private val viewModel: MVAudioPlayerViewModel) {
    suspend operator fun invoke() {
        when (actionId) {
            0 -> {
                viewModel.audioPlayerController.connectToMVAudioPlayer()
            }
            1 -> {
                // The collect call suspends until the error flow completes, so this branch does
                // not return while errors are being observed.
                viewModel.audioPlayerController.observeLoadErrors().collect { error: MediaItemLoadError? ->
                    viewModel.playerLoadErrors.value = error
                    AppLogger.e(Log.getStackTraceString(error?.exception), loggerTag = "MVAudioPlayerView/ViewModel")
                }
            }
            2 -> {
                viewModel.otelTokenProvider.fetchWithRefreshToken()
            }
            3 -> {
                viewModel.audioPlayerController.releaseThePlayer()
            }
            4 -> {
                viewModel.audioPlayerController.seekBackward()
            }
            5 -> {
                viewModel.audioPlayerController.seekForward()
            }
            else -> {
                // Past the last speed the index wraps around. With three speeds, index 2 steps to
                // 3 and is reset to 0.
                viewModel.currentPlaybackSpeedIndex++
                if (viewModel.currentPlaybackSpeedIndex >= viewModel.playbackSpeedValues.size) {
                    viewModel.currentPlaybackSpeedIndex = 0
                }
                viewModel.audioPlayerController.setSpeed(viewModel.playbackSpeedValues[viewModel.currentPlaybackSpeedIndex])
            }
        }
    }
}
