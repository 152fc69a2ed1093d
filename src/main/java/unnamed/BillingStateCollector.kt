/*
 * Runs collectBillingState for the activity each time it reaches STARTED and cancels it when the
 * lifecycle drops below STARTED; collect suspends until the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.mva.profile.billing.presentation.view.BillingActivity
import kotlinx.coroutines.CoroutineScope

class BillingStateCollector(private val activity: BillingActivity) {
    suspend fun collect(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectBillingState(activity)
        }
    }
}
