/*
 * Implements RefreshableViewModel with fixed data: one given page of recommendations, a filter
 * that stays at its initial value, loading always false, and callbacks that do nothing.
 */
package unnamed

import androidx.paging.PagingData
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.domain.model.EveRecommendationFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class EveRecommendationFeed(
    pagingData: PagingData<EveRecommendation> = PagingData.empty(),
    filter: EveRecommendationFilter = EveRecommendationFilter.ALL,
) : RefreshableViewModel {
    /**
     * The flow carries only the constructor's PagingData, which is empty by default.
     */
    override val pagingData: Flow<PagingData<EveRecommendation>> = PagedResult(pagingData, 1)
    override val isLoading: Boolean = false
    /**
     * Since onFilterSelected is empty, nothing updates this flow after creation, so it keeps the
     * initial filter (ALL by default).
     */
    override val filterFlow: StateFlow<EveRecommendationFilter> = StateFlowFactory.create(filter)
    override fun onLoadMore() {}
    override fun onRefresh() {}
    override fun onItemVisible(index: Int) {}
    override fun onFilterSelected(filter: EveRecommendationFilter) {}
    override fun onRecommendationClicked(recommendation: EveRecommendation) {}
}
