/*
 * Decides whether the referral program should be shown by combining the user's level, a feature
 * flag and the repository's own answer.
 */
package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.profile.referral.data.repository.ReferralProgramRepository

class ReferralEligibilityChecker(
    val repository: ReferralProgramRepository,
    val featureEnabledUseCase: IsFeatureEnabledUseCase,
    val loginModule: LoginModule
) {
    // This method checks if the user is eligible for referrals
    suspend fun isEligibleForReferrals(): Boolean {
        // Because && short-circuits, the flag is checked only at level 3 or higher, and the
        // repository only when both pass; for example, level 2 returns false with neither called.
        if (loginModule.getUserLevel() >= 3 && featureEnabledUseCase.invoke("acquire-mobile-referrals")) {
            return repository.showReferralProgram()
        }
        return false
    }
}
