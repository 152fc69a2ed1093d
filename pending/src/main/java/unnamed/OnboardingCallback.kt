package unnamed

import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation

/**
 * Onboarding recommendation callbacks forwarded to [owner], selected by kind:
 *   0 → { owner.updateState(tab = it) }
 *   1 → { _ -> owner.updateState(hasSelection = true) }
 *   2 → { owner.onButtonClick(it) }
 *   else → { owner.onRecommendationClick(it) }
 */
class OnboardingCallback(
    private val owner: RecommendationsViewModel,
    private val kind: Int,
) : (Any) -> Unit {
    /**
     * p1 is cast according to kind; a mismatched argument throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> owner.updateState(tab = p1 as EveOnboardingRecommendation.Tab)
            // The argument is ignored; any call marks a selection.
            1 -> owner.updateState(hasSelection = true)
            2 -> owner.onButtonClick(p1 as ButtonVariant)
            else -> owner.onRecommendationClick(p1 as EveOnboardingRecommendation)
        }
    }
}
