package unnamed

import com.obdavex.loginmodule.model.MVUserProfileDetails
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

class UserProfileRetryAction(
    private val viewModel: BaseBillingViewModel,
    private val wasLoaded: Boolean,
) {
    suspend fun run() {
        // Up to four attempts, two seconds apart, until the fetched user level differs from the known one
        for (index in 0..3) {
            val fetched: MVUserProfileDetails? = viewModel.profileRepository.fetchProfileInfo().getOrNull()
            if (fetched?.userLevel != viewModel.userLevel) {
                viewModel.loginModule.getUserInfo().setUser(fetched)
                viewModel.postEvent(EdxLoginActivity(true, wasLoaded))
                return
            }
            // No wait follows the last attempt, so at most three two-second delays, six seconds in
            // all.
            if (index < 3) {
                delay(2000.milliseconds)
            }
        }
        // Reached only when all four fetches matched the known level.
        viewModel.postEvent(EdxLoginActivity(false, wasLoaded))
    }
}
