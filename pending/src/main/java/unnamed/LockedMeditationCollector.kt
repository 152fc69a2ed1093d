/*
 * Suspending function object that, each time the activity reaches STARTED, runs the block from
 * bindDeviceLookup(17, activity) and cancels it when the activity drops below that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.mva.meditation.common.presentation.view.activity.LockedMeditationActivity
import kotlinx.coroutines.CoroutineScope

class LockedMeditationCollector(
    private val activity: LockedMeditationActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = bindDeviceLookup(17, activity)
        )
    }
}
