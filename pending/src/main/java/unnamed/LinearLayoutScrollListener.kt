/*
 * Infinite-scroll listener tied to a RecyclerViewBinder. A layout manager that is not a
 * LinearLayoutManager throws ClassCastException.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutScrollListener(
    val recyclerViewBinder: RecyclerViewBinder,
    layoutManager: RecyclerView.LayoutManager,
) : InfiniteScrollListener(layoutManager as LinearLayoutManager)
