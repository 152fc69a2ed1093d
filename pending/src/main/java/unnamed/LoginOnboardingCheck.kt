/*
 * After login, saves the user profile, works out whether Eve onboarding should show, and awaits an
 * A/B test check, then hands both flags to the activity. The profile is saved before either check
 * runs.
 */
package unnamed

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.amplitude.AbTestVariant
import com.obdavex.mva.core.extensions.showEveOnboarding
import com.obdavex.mva.login.presentation.BaseLoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.loginOnboardingCheck(
    activity: BaseLoginActivity,
    userProfileDetails: MVUserProfileDetails
) {
    activity.viewModel.saveUserProfile(userProfileDetails)

    val showEveOnboarding = userProfileDetails.showEveOnboarding()
    // Suspends until the experiment result is known, so the activity is only told once both flags
    // are ready.
    val isPreselectedSalesPageEnabled = activity.amplitude.isAbTestingEnabledAsync(
        AbTestVariant(
            "ens-mobile-pathways-preselected-sales-page-experiment",
            "treatment",
            "control",
            false
        )
    )

    // Navigation has to happen on the main thread.
    launch(Dispatchers.Main) {
        // Runs in a coroutine launched on the receiver scope, so the function can return before
        // this call happens.
        activity.onUserProfileReady(showEveOnboarding, isPreselectedSalesPageEnabled)
    }
}
