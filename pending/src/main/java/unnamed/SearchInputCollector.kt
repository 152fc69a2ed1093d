/*
 * Records this tab's latest search input by appending a (tab, input) pair to lastTabQueries,
 * inside the atomic update of the view model's UI state.
 */
package unnamed

import com.obdavex.mva.search.data.api.SearchInput
import kotlinx.coroutines.flow.update

class SearchInputCollector(
    private val properties: SearchViewModel,
    private val tab: Any?,
) {

    fun collect(input: SearchInput) {
        properties.uiState.update {
            it.copy(
                lastTabQueries = it.lastTabQueries + Pair(tab, input),
            )
        }
    }
}
