package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.mva.ui.launcher.BaseSignupActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the shared block each time the activity reaches STARTED and cancels it on stop; suspends
 * until the activity is destroyed.
 */
class SignupStartedCollector(private val activity: BaseSignupActivity) {
    @Suppress("UNCHECKED_CAST")
    suspend fun collect() {
        // 8 selects which block the shared lambda class runs for this activity.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.signUpViewModel.actions.collect { activity.handleAction(it) }
        }
    }
}
