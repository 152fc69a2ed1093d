/*
 * Fills a lazy grid for a pathway with one of three layouts. It shows the paged items, followed by
 * an appending loader and an end-of-list upsell when they apply; or a fixed number of
 * placeholders; or a single full-width retry item. The layout is chosen on each invocation from
 * the pathway, the paging items and their load state.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.obdavex.mva.pathways.domain.model.Pathway

internal class PathwayGridContent(
    private val pathway: Pathway?,
    private val pagingItems: LazyPagingItems<Pathway>?,
    private val showUpsell: Boolean,
    private val totalItemCount: Int,
    private val showLoading: Boolean,
    private val onItemClick: (Pathway) -> Unit,
    private val spanCount: Int,
    private val onRetry: () -> Unit,
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        // Real items appear only when both the pathway and the paging items exist and at least one
        // item has loaded.
        if (pathway != null && pagingItems != null && pagingItems.itemCount > 0) {
            // Items are keyed by pathway id, so each keeps its identity as new pages arrive.
            scope.items(
                count = pagingItems.itemCount,
                key = pagingItems.itemKey { it.id },
            ) { index ->
                PathwayGridItem(pagingItems, index, showLoading, onItemClick)
            }
            if (PagingUtils.isAppending(pagingItems)) {
                // A span of spanCount columns puts the loader on a row of its own.
                scope.item(key = "loading_key", span = { GridItemSpan(spanCount) }) {
                    PathwayLoadingItem()
                }
            }
            // The upsell needs both the flag and the last page having been reached.
            if (showUpsell && PagingUtils.isEndOfPagination(pagingItems)) {
                scope.item(key = "upsell_grid_key", span = { GridItemSpan(spanCount) }) {
                    PathwayUpsellItem(pathway)
                }
            }
        } else if ((pagingItems == null || pagingItems.loadState.refresh !is LoadState.Error) &&
            !PagingUtils.isPagingEmpty(pagingItems, 0)
        ) {
            // Reached when there are no items to show, the refresh has not failed (or there are no
            // paging items), and PagingUtils.isPagingEmpty(pagingItems, 0) is false. It draws
            // totalItemCount placeholders.
            scope.items(count = totalItemCount) {
                PathwayPlaceholderItem(showLoading)
            }
        } else {
            // Every other case, such as a failed refresh with nothing loaded, shows one full-width
            // item given onRetry.
            scope.items(count = 1, span = { GridItemSpan(spanCount) }) {
                PathwayErrorItem(onRetry)
            }
        }
    }
}
