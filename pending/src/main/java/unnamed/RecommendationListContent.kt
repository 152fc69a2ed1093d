/*
 * Builds the recommendations list as a function that is applied to a LazyListScope. invoke adds,
 * in order, an optional header and a sticky filter bar, then one content section chosen from the
 * loading, placeholder, retry and filter flags, then a fixed bottom spacer. A filter choice goes
 * out through the RefreshableViewModel's setFilter. The current filter is read back from
 * filterState whenever the list content is built.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.obdavex.mva.eve.domain.model.EveRecommendationFilter

class RecommendationListContent(
    private val horizontalPadding: Dp,
    private val listState: RefreshableViewModel,
    private val filterState: State<EveRecommendationFilter>,
    private val pagingItems: LazyPagingItems<EveRecommendationItem>,
    private val onRetry: () -> Unit,
    private val onQuestClick: (EveRecommendationItem) -> Unit,
    private val hasFilters: Boolean,
    private val showFilterHeader: Boolean,
    private val isInitialLoading: Boolean,
    private val showPlaceholder: Boolean,
    private val showRetry: Boolean,
) : (LazyListScope) -> Unit {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(listScope: LazyListScope) {
        // Determine if the sticky header should be shown based on conditions
        val shouldShowSticky =
            !(hasFilters && filterState.value == EveRecommendationFilter.ALL) && showFilterHeader

        // Header item shown together with the sticky filters
        if (shouldShowSticky) {
            // This item is added before the sticky header, so it scrolls away while the filter bar
            // stays pinned.
            listScope.item { FilterFavouritesHeader() }
        }

        // Add a sticky header if required
        if (shouldShowSticky) {
            listScope.stickyHeader {
                // The selected value comes from filterState, and a new choice goes straight to
                // listState.setFilter.
                RecommendationFilters(
                    filterState.value,
                    listState::setFilter,
                )
            }
        }

        // Main content
        listScope.renderContentState(horizontalPadding, pagingItems, onRetry, onQuestClick, hasFilters, filterState)


        // Bottom spacing
        listScope.item { Spacer(modifier = Modifier.height(48.dp)) }
    }

    // Renders the loading, placeholder, retry or list state
    private fun LazyListScope.renderContentState(
        horizontalPadding: Dp,
        pagingItems: LazyPagingItems<EveRecommendationItem>,
        onRetry: () -> Unit,
        onQuestClick: (EveRecommendationItem) -> Unit,
        hasFilters: Boolean,
        filterState: State<EveRecommendationFilter>,
    ) {
        // The first true flag wins. For example, isInitialLoading and showRetry both true shows
        // only the loading item.
        when {
            isInitialLoading -> item { FQAGroupData() }
            showPlaceholder -> item { EmptyState(horizontalPadding, pagingItems) }
            showRetry -> item { RefreshButton(horizontalPadding, pagingItems) }
            else -> {
                // No empty state or loading, render the items
                if (hasFilters && filterState.value == EveRecommendationFilter.ALL) {
                    // The paged list appears only when hasFilters is false. With filters, ALL
                    // shows the carousel, and any other filter shows PushNotificationsManager.
                    item { FeatureCarouselModule(horizontalPadding, onRetry) }
                } else if (hasFilters) {
                    item {PushNotificationsManager(horizontalPadding, onRetry, filterState)}
                } else {
                    // Show the paged items, plus a loading footer while appending
                    items(
                        count = pagingItems.itemCount,
                    ) { item ->
                        QuestItem(pagingItems.get(item), onQuestClick)
                    }

                    // The footer appears only while the next page is being appended.
                    if (pagingItems.loadState.append is LoadState.Loading) {
                        item { LoadMoreIndicator() }
                    }
                }
            }
        }
    }
}
