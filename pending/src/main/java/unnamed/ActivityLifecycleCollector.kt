package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationMixerActivity

/**
 * Runs the mixer collection each time the activity reaches [androidx.lifecycle.Lifecycle.State.STARTED]
 * and cancels it when the activity drops below that state.
 */
class ActivityLifecycleCollector(private val activity: MeditationMixerActivity) {

    /**
     * Suspends until the activity is destroyed. Each return to STARTED runs a fresh
     * MixerFlowCollector.
     */
    suspend operator fun invoke() {
        with(activity) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // this@with is the activity, not the lifecycle block's scope.
                MixerFlowCollector(activity = this@with).invoke()
            }
        }

    }
}
