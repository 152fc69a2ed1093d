/*
 * Suspend block that writes the people-search result count for one query into the view model's
 * state flow. A non-empty query waits 500 ms first, and the count comes from the search
 * repository.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FetchRetryLambda(
    private val repository: PeopleSearchViewModel,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = repository.state

        // Debounce non-empty queries before asking for the result count
        if (query.isNotEmpty()) {
            delay(500L)
        }

        // A failed lookup resets the count to zero
        val count = runCatching {
            (repository.getSearchPeopleResultCountUseCase.dataSource as SearchPeopleRepository)
                .getSearchPeopleResultCount(query)
        }.getOrDefault(0)
        // A compare-and-set loop retries when another writer changes the state between the read
        // and the write, so a concurrent update is never overwritten.
        while (true) {
            val prevState = stateFlow.value
            val newState = prevState.copy(
                resultCount = count
            )
            if (stateFlow.compareAndSet(prevState, newState)) break
        }
    }
}
