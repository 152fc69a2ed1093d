/*
 * Runs ReviewPromptLambda each time the activity is resumed and cancels it when the activity
 * leaves that state; the call suspends until the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.mva.ui.home.HomeActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun HomeActivityLifecycleCollector(activity: HomeActivity) {
    activity.lifecycle.repeatOnLifecycle(
        Lifecycle.State.RESUMED,
        ReviewPromptLambda(activity, null) as suspend CoroutineScope.() -> Unit,
    )
}
