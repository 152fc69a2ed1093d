/*
 * Runs the collect of one new AudioPlayerCollector whenever the activity reaches STARTED,
 * cancelling it on stop and restarting it on the next start.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity

class AudioPlayerLifecycleCollector(private val activity: MVUniversalAudioPlayerActivity) {

    suspend fun collect() {
        activity.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            AudioPlayerCollector(activity)::collect
        )
    }
}
