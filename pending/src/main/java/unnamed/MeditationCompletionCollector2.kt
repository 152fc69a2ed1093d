package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationCompletionActivity

/**
 * Runs the completion observer each time the activity is at least started.
 */
internal class MeditationCompletionCollector2(private val activity: MeditationCompletionActivity) {
    suspend fun run() {
        // Each return to STARTED builds a new observer. Falling below STARTED cancels the running
        // one.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MeditationCompletionObserver(activity).run()
        }
    }
}
