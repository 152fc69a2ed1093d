package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.OnScrollListener] that triggers [loadMoreListener] when the user scrolls near the
 * end of the list.
 *
 * To avoid loading data in a loop, [loadMoreListener] is triggered at most once until the scroll
 * state becomes idle or dragging again (see [onScrollStateChanged]).
 *
 * Make sure you set [enabled] to enable this scroll listener once data is loaded for the first time.
 */
class EndlessScrollListener(
    private val loadMoreListener: () -> Unit,
) : RecyclerView.OnScrollListener() {
    var enabled = false
    private val threshold = 10
    private var canLoadMore = true

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE ||
            newState == RecyclerView.SCROLL_STATE_DRAGGING
        ) {
            // A new drag or a return to idle re-arms loading, so one fling triggers at most one
            // load.
            canLoadMore = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!enabled) return

        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            ?: throw IllegalStateException("EndlessScrollListener supports only LinearLayoutManager")

        if (layoutManager.reverseLayout) {
            if (dy > 0) {
                val firstItem = layoutManager.findFirstVisibleItemPosition()

                // With reverseLayout the list end sits at position 0, so loading starts once a
                // position up to 10 is visible.
                if (canLoadMore && firstItem <= threshold) {
                    canLoadMore = false
                    // Posted so that loadMoreListener runs after this scroll callback returns, not
                    // inside it.
                    recyclerView.post { loadMoreListener() }
                }
            }
        } else {
            if (dy > 0) {
                val lastItem = layoutManager.findLastVisibleItemPosition()
                val numberOfRows = layoutManager.itemCount

                // Example: 100 items and threshold 10, so loading starts once position 90 is
                // visible.
                if (canLoadMore && numberOfRows - threshold <= lastItem) {
                    canLoadMore = false
                    recyclerView.post { loadMoreListener() }
                }
            }
        }
    }
}
