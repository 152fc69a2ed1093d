/*
 * Builds the paged people search for one query and publishes it, or an error, into the view
 * model's UI state. After an optional wait it creates a Pager from the repository's data sources
 * and the query, caches the flow in the view model scope and clears the loading, refreshing and
 * error flags.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

public class PagedFlowLoadLambda(
    private val viewModel: PeopleSearchViewModel,
    private val query: String
) {
    public final suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        // Debounce non-empty queries
        if (query.length > 0) {
            // The 500 ms wait applies only to non-empty queries, so an empty query loads at once.
            delay(500L)
        }
        val result = runCatching {
            val repository = viewModel.searchPeopleUseCase.repository as PeopleRepositoryImpl
            // Page size 20, prefetch distance 40, placeholders on and a first load of 60 items,
            // which is three pages. PagingSourceFactory type 2 supplies the search-result source.
            Pager(
                PagingConfig(20, 40, true, 60),
                null,
                PeopleSearchRemoteMediator(repository.localDataSource, repository.remoteDataSource, query),
                PagingSourceFactory(repository, 2)
            ).flow
        }
        if (result.isSuccess) {
            // cachedIn keeps the loaded pages in the view model scope, so later collectors reuse
            // them instead of reloading.
            val pagedFlow = result.getOrThrow().cachedIn(viewModel.viewModelScope)
            uiState.update {
                it.copy(
                    isLoading = false,
                    isRefreshing = false,
                    isError = false,
                    pagedResults = pagedFlow,
                    resultsState = SearchResultsUiState(false, 1)
                )
            }
        }
        // Success and failure are exclusive, so exactly one of the two updates runs.
        if (result.exceptionOrNull() != null) {
            uiState.update {
                it.copy(
                    isLoading = false,
                    isError = true,
                    // string resource id of the error message
                    errorMessageRes = 2132018394,
                    resultsState = SearchResultsUiState(true, 1)
                )
            }
        }
    }
}
