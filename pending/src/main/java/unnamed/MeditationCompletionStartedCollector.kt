/*
 * Runs the completion observer each time the activity reaches STARTED; repeatOnLifecycle cancels
 * it below STARTED and returns once the activity is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.obdavex.mva.meditation.mixer.presentation.activity.MeditationCompletionActivity

class MeditationCompletionStartedCollector(private val activity: MeditationCompletionActivity) {

  suspend fun collect() {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED, MeditationCompletionObserver(activity, null, 1))
  }
}
