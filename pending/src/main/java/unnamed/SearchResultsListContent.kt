/*
 * Fills a lazy list with community search results. Variant 0 shows event results and any other
 * variant shows network results. For the chosen list it adds a header item when loading is false
 * and the result count is positive. It then adds one row per result wired to both callbacks. Last,
 * it adds a loading footer only while loading continues with a non-empty list.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

public final class SearchResultsListContent(
    val state: CommunitySearchUiState,
    val primaryCallback: Function1<Any?, Unit>,
    val secondaryCallback: Function1<Any?, Unit>,
    val variant: Int,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        when (variant) {
            0 -> {
                val communitySearchUiState = this.state
                val isLoading = communitySearchUiState.isLoading
                val list = communitySearchUiState.eventsSearchResults
                if (isLoading == false && communitySearchUiState.eventsSearchResultsCount > 0) {
                    lazyListScope.item(content = composableLambdaInstance(1964752793, true, SearchTabItemContent(communitySearchUiState, 1)))
                }
                // With three results, items receives a count of 3, so three rows follow the
                // optional header.
                lazyListScope.items(list.size, null, ListIndexLambda(list, 17), composableLambdaInstance(802480018, true, SearchResultItemContent(list, primaryCallback, secondaryCallback, 3)))
                // The footer needs a non-empty list, so a load that has no results yet shows no
                // loading row.
                if (communitySearchUiState.isLoading == true && !list.isEmpty()) {
                    lazyListScope.item(content = EventsSearchListSingletons.loadingItem)
                }
            }
            else -> {
                val communitySearchUiState = this.state
                val isLoading = communitySearchUiState.isLoading
                val list2 = communitySearchUiState.networksSearchResults
                if (isLoading == false && communitySearchUiState.networksSearchResultsCount > 0) {
                    lazyListScope.item(content = composableLambdaInstance(-123652495, true, SearchTabItemContent(communitySearchUiState, 2)))
                }
                lazyListScope.items(list2.size, null, ListIndexLambda(list2, 29), composableLambdaInstance(802480018, true, SearchResultItemContent(list2, primaryCallback, secondaryCallback, 4)))
                if (communitySearchUiState.isLoading == true && !list2.isEmpty()) {
                    lazyListScope.item(content = NetworksSearchListSingletons.loadingItem)
                }
            }
        }
    }
}
