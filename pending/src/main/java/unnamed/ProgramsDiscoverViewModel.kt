/*
 * Holds the discover screen's UI state, starting from an empty CompletedQuestUiState, and derives
 * paged content from it. Each state value passes through a transform and a mapping, and
 * DiscoverPagingLambda builds the paging flow from the result. cachedIn(viewModelScope) shares the
 * loaded pages across collectors until the view model is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.programs.data.repository.DiscoverRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class ProgramsDiscoverViewModel
@Inject
constructor(
    val repository: DiscoverRepository,
    private val analytics: AnalyticsHelper
) : ViewModel(), TabStateHolder, CommonAnalyticsEvents {

    val uiState = StateFlowFactory.create(CompletedQuestUiState(null, "", ""))

    // Paged discover content, rebuilt whenever the state changes
    val pagingData =
        FlowUtils.flatMapLatestWith(
            FlowUtils.distinct(
                MappedFlow(FlowUtils.transformWith(uiState, QueryTransform(2, 6, null)), 5)
            ),
            DiscoverPagingLambda(1, this, null)
        )
            .cachedIn(viewModelScope)

    override fun getAnalytics(): AnalyticsHelper {
        return analytics
    }
}
