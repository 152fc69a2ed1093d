/*
 * Splits a pair of topic names and recommendation lists keyed by string, and copies both into the
 * owner's onboarding UI state as tabs and recommendations.
 */
package unnamed

import kotlinx.coroutines.flow.update

class PairStateSuspendLambda( private val owner: RecommendationsViewModel,
) {

    suspend fun invoke(  pair:Pair<List<String>,Map<String, List<Recommendation>>> ): Unit {
        val (topics, reco) = pair
        owner._eveOnboardingUiState.update {
            it.copy(
                tabs = topics,
                recommendations = reco

            )
        }

    }

}
