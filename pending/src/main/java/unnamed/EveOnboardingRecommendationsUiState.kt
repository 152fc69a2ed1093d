/*
 * Holds the onboarding recommendations screen state: the user, the tabs, bottom-sheet flags and
 * the recommendation lists keyed by string.
 */
package unnamed

import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation

data class EveOnboardingRecommendationsUiState(
    val user: UserState,
    val currentTab: EveOnboardingRecommendation.Tab,
    val analyticsTab: String,
    val showMainBottomSheet: Boolean,
    val showGoalsBottomSheet: Boolean,
    val tabs: List<EveOnboardingRecommendation.Tab>,
    val isAudioRevampEnabled: Boolean,
    val recommendations: Map<String, List<EveOnboardingRecommendation>>
) {
    /**
     * True for levels 1 and 2, or for any active user; an inactive user at level 3 gives false.
     */
    val isRevampEligible: Boolean
        get() = (user.level in 1..2 || user.isActive)
}
