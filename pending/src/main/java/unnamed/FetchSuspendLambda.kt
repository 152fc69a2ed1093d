/*
 * Runs the network, people and event searches for one query as three coroutines in the given
 * scope, then folds their outcomes into the view model's UI state. Each child gets one of the Ref
 * holders, and the holders are read only after every child has finished.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class FetchSuspendLambda(
    val viewModel: SearchViewModel3,
    val query: String,
    val networksSearchResult: Ref.ObjectRef<NetworksSearchResult?>,
    val peopleSearchResult: Ref.ObjectRef<PeopleSearchResult?>,
    val eventsSearchResult: Ref.ObjectRef<EventsSearchResult?>,
) : suspend (CoroutineScope) -> Unit {

    // Runs the three searches in parallel, then publishes their results to the UI state
    override suspend fun invoke(scope: CoroutineScope) {
        val jobs: Array<Job> = arrayOf(
            scope.launch(block = FetchNetworksSuspendLambda(viewModel, query, networksSearchResult)),
            scope.launch(block = FetchPeopleSuspendLambda(viewModel, query, peopleSearchResult)),
            scope.launch(block = FetchEventsSuspendLambda(viewModel, query, eventsSearchResult)),
        )
        // Reading the Ref holders before all three jobs finish could see results not yet stored.
        joinAll(*jobs)
        // A null result becomes zero counts, an empty list and a null cursor. For example, no
        // people result gives peopleCount 0 and an empty people list. isLoading is cleared either
        // way.
        viewModel.uiState.update { state ->
            val networks = networksSearchResult.element
            val people = peopleSearchResult.element
            val events = eventsSearchResult.element
            state.copy(
                isLoading = false,
                networksTotalCount = networks?.totalCount ?: 0,
                peopleCount = people?.count ?: 0,
                eventsCount = events?.count ?: 0,
                networks = networks?.edges ?: emptyList(),
                people = people?.edges ?: emptyList(),
                events = events?.edges ?: emptyList(),
                networksEndCursor = networks?.endCursor,
                peopleEndCursor = people?.endCursor,
                eventsEndCursor = events?.endCursor,
            )
        }
    }
}
