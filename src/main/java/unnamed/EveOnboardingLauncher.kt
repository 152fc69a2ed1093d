package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.onboarding.presentation.view.activity.EveOnboardingRecommendationsActivity

/**
 * Launcher for triggering the Eve Onboarding flow.
 */
object EveOnboardingLauncher {
    /**
     * Launches the Eve Onboarding Recommendations screen directly.
     * @param context Activity context for launching
     */
    @JvmStatic
    fun launchEveOnboardingRecommendations(context: Context) {
        val intent = Intent(context, EveOnboardingRecommendationsActivity::class.java).apply {
            // Tells the recommendations screen that it was opened from the today tab.
            putExtra("FROM_TAB", "today")
        }
        // No FLAG_ACTIVITY_NEW_TASK is set, so context must be an Activity.
        context.startActivity(intent)
    }
}
