/*
 * Guards the review flow with the activity's reviewPromptInProgress flag and evaluates
 * canRunPrompt on Dispatchers.Default. It then requests a review flow whose completion goes to
 * ReviewFlowListener.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.obdavex.mva.ui.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReviewPromptLambda(private val activity: HomeActivity) {
    /**
     * Shows the in-app review prompt when it may run and the activity is resumed
     */
    suspend operator fun invoke() {
        if (activity.reviewPromptInProgress) return
        if (withContext(Dispatchers.Default) {
                canRunPrompt().also { promptExecuted ->
                    if (promptExecuted) {
                        // The reset happens whenever canRunPrompt is true, before the resumed
                        // check, so it occurs even when no prompt is shown.
                        SharedPrefHelper.reviewStoreEligibilityThreshold = 0
                    }
                }
            } && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            // Set before the request so a second call returns early.
            activity.reviewPromptInProgress = true
            createReviewManager(activity).let { reviewManager ->
                reviewManager
                    .requestReviewFlow()
                    .addOnCompleteListener { task ->
                        ReviewFlowListener(reviewManager, activity).onComplete(task)
                    }
            }
        }
    }
}
