package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Subclasses must also be PagingScrollListener, or the cast in onScrollStateChanged throws.
 */
abstract class InfiniteScrollListener : RecyclerView.OnScrollListener() {

  /**
   * Must be assigned before the first scroll event.
   */
  lateinit var layoutManager: LinearLayoutManager

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    val visibleItemCount = layoutManager.childCount
    val totalItemCount = layoutManager.itemCount
    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
    val state = (this as PagingScrollListener).state
    // Request the next page once the list is within five items of its end
    if (state.buildState?.canLoadMore == true &&
      !state.isSticky &&
      lastVisibleItem + 5 >= totalItemCount
    ) {
      state.run {
        // Set before invoking, so later scroll-state changes skip the check until cleared. For
        // example, last 20 and total 25 triggers.
        this.isSticky = true
        scope?.invokeAction()
      }
    }
  }
}
