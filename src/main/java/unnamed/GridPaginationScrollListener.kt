/*
 * Requests the next page of a grid when the user drags to within a threshold of the end.
 * onScrollStateChanged records the latest scroll state, and onScrolled compares the item count
 * with previousTotal to see when a requested page has arrived, which clears the loading flag. The
 * listener casts itself to SeriesCategorySpanLookup, whose fragment supplies the page number, view
 * model and sign-in state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.utils.NetworkUtil
import kotlinx.coroutines.launch

abstract class GridPaginationScrollListener(val layoutManager: GridLayoutManager) :
    RecyclerView.OnScrollListener() {

    var previousTotal = 0
    var loading = true
    var visibleThreshold = 5
    var scrollState = RecyclerView.SCROLL_STATE_IDLE

    init {
        // The threshold counts rows, not items: with 3 spans, 5 becomes 15 items.
        visibleThreshold *= layoutManager.spanCount
    }

    final override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        scrollState = newState
    }

    final override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        // A shrunken list lowers the baseline, and an empty list is treated as loading until items
        // arrive.
        if (totalItemCount < previousTotal) {
            previousTotal = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }

        if (!loading && lastVisibleItem + visibleThreshold > totalItemCount) {
            // Only a user drag starts a request; flings and programmatic scrolls do not.
            if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                loading = true
                // Request the next page of the series category unless the end was reached
                val fragment = (this as SeriesCategorySpanLookup).fragment
                if (!fragment.hasReachEnd) {
                    fragment.pageNumber = fragment.pageNumber + 1
                    fragment.showLoadMore(true)
                    val viewModel = fragment.viewModel
                    val page = fragment.pageNumber
                    val networkConnected = NetworkUtil.isNetworkConnected(fragment.mContext)
                    viewModel.getMediaListByCategoryId(page, networkConnected, fragment.loginModule.isSignedIn())
                    return
                }
            }
        }
    }
}
