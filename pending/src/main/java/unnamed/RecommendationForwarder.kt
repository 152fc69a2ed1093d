/*
 * Forwards each recommendation passed to this function reference to onRecommendationSelected on
 * its bound receiver, cast to TodayViewModel.
 */
package unnamed

import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation

import kotlin.jvm.internal.FunctionReferenceImpl

class RecommendationForwarder(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (EveOnboardingRecommendation) -> Unit {

    /**
     * The cast throws if the bound receiver is not a TodayViewModel.
     */
    override fun invoke(recommendation: EveOnboardingRecommendation) {
        (receiver as TodayViewModel).onRecommendationSelected(recommendation)
    }
}
