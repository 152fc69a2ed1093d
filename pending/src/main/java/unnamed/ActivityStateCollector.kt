package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the audio player block each time the activity reaches the STARTED state.
 */
internal class ActivityStateCollector(
    val activity: MVUniversalAudioPlayerActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the activity is destroyed. The block is cancelled below
        // STARTED and relaunched on each return to STARTED.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, AudioPlayerLifecycleBlock(activity, null, 4))
    }
}
