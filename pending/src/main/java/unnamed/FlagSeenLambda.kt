/*
 * Runs one suspend job against a QuestDetailsViewModel, picked by the variant number. Two variants
 * mark a named profile flag as seen, and the third stores referral eligibility in the view model's
 * UI state.
 */
package unnamed

import kotlinx.coroutines.flow.update

// Runs one of three background jobs of the owner view model, chosen by variant.
class FlagSeenLambda(
    private val variant: Int,
    private val owner: QuestDetailsViewModel,
) {
    /**
     * Variant 0 and every value other than 1 call updateProfileInteractor, each with its own key.
     * runCatching swallows any failure, so the caller never sees one.
     */
    suspend operator fun invoke() {
        when (variant) {
            0 ->
                runCatching {
                    owner.updateProfileInteractor.invoke(
                        "wildfit_transition_to_standalone_banner_seen",
                    )
                }

            1 -> {
                // A failure gives null, and the next step turns null into false, so an error hides
                // the referral option.
                val referralEligible = runCatching {
                    owner.canShowReferralProgramUseCase.invoke()
                }.getOrNull()

                // update re-applies the copy if the state changed at the same time, so fields set
                // elsewhere are kept.
                owner.uiState.update {
                    it.copy(
                        isReferralEligible = referralEligible ?: false,
                    )
                }
            }

            else ->
                runCatching {
                    owner.updateProfileInteractor.invoke(
                        "delphi_assistant_warning_seen",
                    )
                }
        }
    }
}
