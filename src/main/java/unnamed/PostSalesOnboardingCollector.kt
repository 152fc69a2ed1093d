/*
 * Suspends for the activity's lifetime through repeatOnLifecycle, which runs its block each time
 * the activity reaches STARTED and cancels it when the activity stops.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obdavex.mva.sales.presentation.onboarding.view.activity.PostSalesOnboardingActivity

internal suspend fun PostSalesOnboardingCollector(
    activity: PostSalesOnboardingActivity,
) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {

    }
}
