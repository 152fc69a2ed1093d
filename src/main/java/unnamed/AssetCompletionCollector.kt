/*
 * Checks the current player UI state and asks the activity to record asset completion when
 * playback has reached Ended.
 */
package unnamed

import androidx.compose.runtime.State
import com.obdavex.audiomodulev2.core.controller.PlayerState
import com.obdavex.mva.audio.presentation.ui.MVAudioPlayerActivity
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates

class AssetCompletionCollector(
    private val playerState: State<MVAudioPlayerUIStates>,
    private val activity: MVAudioPlayerActivity
) {

    /**
     * Each call reads the state once, so repeated calls while the state is Ended report completion
     * again every time.
     */
    fun collect() {
        if (playerState.value.playerUIState.playerState == PlayerState.Ended) {
            activity.trackAssetCompleted()
        }
    }
}
