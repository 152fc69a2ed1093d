package com.obdavex.connections.utils.epoxy

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Checks only when the scroll state changes, not on every scrolled pixel.
 */
abstract class PaginationScrollListener(var layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

  abstract val canLoadMore: Boolean
  abstract val isLoading: Boolean

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    val visibleItemCount = layoutManager.childCount
    val totalItemCount = layoutManager.itemCount
    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()


    if (!canLoadMore) {
      return
    }

    if (isLoading) {
      return
    }

    // Loads when fewer than about five items remain. For example, with 100 in total, the last
    // visible position 94 gives 99, so nothing loads, while 95 gives 100 and triggers a load.
    if (lastVisibleItemPosition + 5 >= totalItemCount) {
      loadMoreItems()
    }
  }

  private var lastLoadedTime: Long = System.currentTimeMillis()

  protected abstract fun loadMoreItems()

}
