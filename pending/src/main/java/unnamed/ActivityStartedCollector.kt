package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity

class ActivityStartedCollector(private val activity: MVUniversalAudioPlayerActivity) {

    // Collects only while the activity is at least started.
    suspend fun collect() {
        // The block is cancelled when the activity drops below STARTED and runs again with a fresh
        // collector on each start. The call suspends until the activity is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            with(AudioPlayerCollector(activity)) { collect() }
        }
    }
}
