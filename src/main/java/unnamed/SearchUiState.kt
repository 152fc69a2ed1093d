/*
 * Immutable snapshot of search input, tab selection, per-tab queries and results keyed by
 * ResultType; resolveLoading relies on isRelevantTo to choose which loading flag applies.
 */
package unnamed

import androidx.paging.PagingData
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.search.data.api.SearchInput
import com.obdavex.mva.search.domain.model.ResultType
import com.obdavex.mva.search.domain.model.SearchResult
import com.obdavex.mva.search.domain.model.SearchResults
import com.obdavex.mva.search.domain.model.SearchTab
import kotlinx.coroutines.flow.Flow

data class SearchUiState(
    val subTab: SearchTab.SubTab?,
    val isLoading: Boolean,
    val isAdvanceMode: Boolean,
    val input: SearchInput,
    val originRoute: MVTopLevelRoute,
    val tab: SearchTab,
    val lastTabQueries: Map<Int, SearchInput>,
    val clickedSearches: Flow<List<SearchResult.ResultItem>>,
    val topResults: Map<ResultType, SearchResults>,
    val tabResults: Map<ResultType, Flow<PagingData<SearchResult.ResultItem>>>
) {
    // True when the given owner belongs to the currently selected tab (and sub-tab).
    fun isRelevantTo(type: Any?): Boolean {
        // A value equal to tab always matches, and QUEST counts under Programs. MEDITATION and
        // SOUND need the Meditations tab plus the matching subTab, so SOUND with a null subTab
        // gives false.
        return when {
            type == tab -> true
            type == ResultType.QUEST && tab == SearchTab.Programs -> true
            type == ResultType.MEDITATION && tab == SearchTab.Meditations && subTab == SearchTab.SubTab.MEDITATIONS -> true
            type == ResultType.SOUND && tab == SearchTab.Meditations && subTab == SearchTab.SubTab.SOUNDS -> true

            else -> false
        }
    }

    /**
     * Relevant owners get the caller's currentLoading and all others get this state's isLoading.
     * For example, ResultType.QUEST on the Programs tab returns currentLoading.
     */
    fun resolveLoading(owner: Any, currentLoading: Boolean): Boolean {
        return if (isRelevantTo(owner)) currentLoading else isLoading
    }
}
