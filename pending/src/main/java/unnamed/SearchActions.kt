/*
 * Routes search screen events to SearchViewModel2, with kind selecting the event. A kind of 0 is a
 * result type change, 1 a query edit and 2 opening a result; anything else delivers top results.
 * State changes use compare-and-set loops on the view model's state flow, and slower work is
 * launched on its IO dispatcher.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import com.obdavex.mva.search.domain.model.ResultType
import com.obdavex.mva.search.domain.model.SearchResult
import com.obdavex.mva.search.domain.model.SearchTab

import kotlinx.coroutines.launch

class SearchActions(val viewModel: SearchViewModel2, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as ResultType
                // Searches only if the current input differs from the last query recorded for the
                // Top tab, so the same input does not trigger a second search.
                if ((viewModel.uiState.state.value as SearchUiState).lastTabQueries[SearchTab.Top] != (viewModel.uiState.state.value as SearchUiState).input) {
                    val stateFlow = viewModel.state
                    // Retries from the latest value until no other writer has changed the state
                    // between read and write, so concurrent updates are not lost.
                    while (true) {
                        val value = stateFlow.value
                        val state = value as SearchUiState
                        val loading = state.resolveLoading(result, true)
                        // Marks loading and records the current input as the Top tab's last query
                        // before the search is launched.
                        if (stateFlow.compareAndSet(value, state.copy(
                            isLoading = loading,
                            lastTabQueries = state.lastTabQueries + (SearchTab.Top to state.input)
                        ))) break
                    }
                    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                        viewModel.searchByType(result)
                    }
                }
            }
            1 -> {
                viewModel.updateState(query = value as String)
            }
            2 -> {
                val item = value as SearchResult.ResultItem?
                viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                    viewModel.openResult(item)
                }
            }
            else -> {
                val map = value as Map<*, *>?
                val stateFlow = viewModel.state
                while (true) {
                    val value = stateFlow.value
                    val state = value as SearchUiState
                    val loading = state.resolveLoading(SearchTab.Top, false)
                    // Advance mode is switched off when every result list in the map is empty, and
                    // otherwise kept as it was.
                    val advance = if (map.areAllResultsEmpty()) false else state.isAdvanceMode
                    if (stateFlow.compareAndSet(value, state.copy(isLoading = loading, isAdvanceMode = advance, topResults = map))) break
                }
            }
        }
    }
}
