/*
 * Renders one pager page as a Function4 that takes the pager scope, page index, composer and
 * change flags. The page index selects a tab, and that tab's grid state and recommendations are
 * handed to GridSection together with the user name and feature flags from contentState.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation

class RecommendationsPagerContent(
    private val recommendationsByTab: Map<EveOnboardingRecommendation.Tab, List<EveOnboardingRecommendation>>,
    private val tabs: List<EveOnboardingRecommendation.Tab>,
    private val gridStates: ArrayList<LazyGridState>,
    private val contentState: EveOnboardingRecommendationsUiState,
    private val itemSpacing: Float,
    private val onTabClick: (EveOnboardingRecommendation.Tab) -> Unit,
    private val onRecommendationClick: (EveOnboardingRecommendation) -> Unit,
) : Function4<PagerScope, Int, Composer?, Int, Unit> {
    override operator fun invoke(pagerScope: PagerScope, page: Int, composer: Composer?, changed: Int) {
        // tabs and gridStates are read at the same index, so both must hold at least page + 1
        // entries. A tab missing from the map passes null recommendations. The incoming changed
        // flags are dropped and 0 is sent instead.
        GridSection(tabs[page], itemSpacing, contentState.getUser.name, contentState.getAnalyticsTab, gridStates[page], contentState.isAudioRevampEnabled, recommendationsByTab[tabs[page]], onTabClick, onRecommendationClick, composer, 0);
    }
}
