/*
 * Routes values collected from the audio player activity's flows back into that activity, and mask
 * decides how each value is read. Mask 0 ignores the value and sends a favourite-content
 * broadcast. Mask 1 reads a MediaResourceUiState and either shows the subscription screen or sets
 * the current media. Mask 2 reads MVAudioPlayerUIStates and forwards its playing flag, player
 * state and position. Any other mask triggers a track-progress refresh.
 */
package unnamed

import com.obdavex.mva.audio.presentation.model.MediaResourceUiState
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity
import com.obdavex.mva.core.extensions.sendBroadcast

class MVAudioPlayerEventCollector(
    private val activity: MVUniversalAudioPlayerActivity,
    val mask: Int
) : ValueCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // mask selects which of the activity's flows this collector handles
        when (mask) {
            0 -> {
                activity.sendBroadcast("action_favourite_content")
            }
            1 -> {
                // The cast throws ClassCastException if a value of another type arrives under mask
                // 1.
                val media = (value as MediaResourceUiState).media
                // Null media and video meditations are skipped, so neither the subscription screen
                // nor the current media changes.
                if (media != null && !media.isVideoMeditation()) {
                    val ref = activity
                    if (ref.shouldRedirectToSubscription(media)) {
                        ref.showSubscription()
                    } else {
                        ref.audioPlayerControlViewmodel.setCurrentMedia(media)
                    }
                }
            }
            2 -> {
                val state = value as MVAudioPlayerUIStates
                val playerUIState = state.playerUIState
                val playing = playerUIState.playing
                val playerState = playerUIState.playerState
                val posMillis = playerUIState.currentMediaPosTimeStampInMillis
                activity.handlePlayerStateUpdate(playing, playerState, posMillis)
            }
            else -> {
                activity.trackProgressViewModel.onEvent(TrackProgressRefreshEvent)
            }
        }
    }
}
