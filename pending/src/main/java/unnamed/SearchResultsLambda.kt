/*
 * Starts a debounced search for one result type in the given scope, passing debounceSearch the
 * view model's uiState, a search-started callback and a callback that searches a query.
 */
package unnamed

import com.obdavex.mva.search.domain.model.ResultType
import kotlinx.coroutines.CoroutineScope

class SearchResultsLambda(
    val viewModel: SearchViewModel2,
    val resultType: ResultType
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        SearchViewModel2.debounceSearch(
            viewModel, viewModel.uiState, resultType, { viewModel.onSearchStarted(resultType) },
            coroutineScope,
            { query: String ->
                viewModel.search(query, resultType)
            }
        )
    }
}
