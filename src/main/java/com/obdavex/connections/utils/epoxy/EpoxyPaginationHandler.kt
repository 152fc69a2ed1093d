/*
 * Drives endless scrolling on an EpoxyRecyclerView: setup attaches a listener that calls loadMore
 * near the end of the list, and update stores each page and rebuilds the models, adding a progress
 * row while loading. setup must run before update.
 */
package com.obdavex.connections.utils.epoxy

import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.obdavex.connections.core.Command

class EpoxyPaginationHandler<T>(
  var loadMore: Command?
) {
  lateinit var recycler: EpoxyRecyclerView
  var data : EpoxyPaginationData<T>? = null
    set(value) {
      // Each new snapshot overrides the flag, so null data or isLoadingMore false allows loading
      // again.
      isDataLoading = value?.isLoadingMore ?: false
      field = value
    }


  var isDataLoading: Boolean = false

  private fun setScrollListener() {
    val manager = recycler.layoutManager
    recycler.addOnScrollListener(object :
      PaginationScrollListener(manager as LinearLayoutManager) {
      override val canLoadMore: Boolean
        get() = (data?.canLoadMore) ?: false

      override val isLoading: Boolean
        get() = isDataLoading

      override fun loadMoreItems() {
        // The flag is raised first so later scroll events skip loading until update resets it.
        isDataLoading = true
        loadMore?.invoke()
      }
    })
  }

  fun setup(
    recyclerView: EpoxyRecyclerView
  ) {
    recycler = recyclerView
    setScrollListener()
  }

  fun update(
    paginationData: EpoxyPaginationData<T>?,
    buildModels: (EpoxyController, EpoxyPaginationData<T>?) -> Unit,
  ) {
    data = paginationData
    recycler.withModels {
      buildModels(this, paginationData)
      if (isDataLoading) {
        this@withModels.progressHolder {
          id("progress")
        }
      }
    }
  }
}
