/*
 * Watches RecyclerView scrolling and asks the subclass for more items through onLoadMore once the
 * last visible position comes within a threshold of the item count while the user is dragging. The
 * loading flag and previousTotalItemCount together stop repeat requests: a request sets loading,
 * and only a later rise in the item count clears it. Although the constructor takes a
 * GridLayoutManager, onScrolled also has branches for staggered and linear managers.
 */
package com.obdavex.mva.controller.listeners

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A reusable [RecyclerView.OnScrollListener] that gives a [RecyclerView]
 * infinite scrolling capabilities. It works with a [GridLayoutManager], [LinearLayoutManager] or
 * [StaggeredGridLayoutManager].
 */
@StabilityInferred(parameters = 0)
abstract class EndlessRecyclerViewScrollListener(layoutManager: GridLayoutManager) :
    RecyclerView.OnScrollListener() {
    private var visibleThreshold = 5
    private var previousTotalItemCount = 0
    private var loading = true
    private var scrollState: Int = 0

    val mLayoutManager: RecyclerView.LayoutManager

    init {
        mLayoutManager = layoutManager
        // The threshold counts rows, so it is scaled by span count; with 3 spans it becomes 15
        // items.
        visibleThreshold *= layoutManager.spanCount
    }

    /**
     * Returns the largest of the per-span last positions, or 0 for an empty array; e.g. [7, 9, 8]
     * gives 9.
     */
    fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        scrollState = newState
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalItemCount = mLayoutManager.itemCount
        when (mLayoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions = mLayoutManager
                    .findLastVisibleItemPositions(null)
                lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
            }
            is GridLayoutManager -> {
                lastVisibleItemPosition = mLayoutManager
                    .findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                lastVisibleItemPosition =
                    mLayoutManager.findLastVisibleItemPosition()
            }
        }
        // A shrunk list, e.g. after a refresh, resets the baseline; an emptied list is treated as
        // loading again until items arrive.
        if (totalItemCount < previousTotalItemCount) {
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // E.g. with threshold 5, last visible 16 and 20 items, 21 > 20 triggers a load, but only
        // while the user is dragging, not while the list is settling.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                resetState()
                onLoadMore(totalItemCount, view)
            }
        }
    }

    fun resetState() {
        this.loading = true
    }

    abstract fun onLoadMore(totalItemsCount: Int, view: RecyclerView?)
}
