/*
 * Ties an EpoxyRecyclerView to pagination data. attachRecycler must run before bind, because bind
 * uses the lateinit recycler. Each bind stores the state, sets isSticky from isLoadingMore and
 * rebuilds models through the callback with scope.
 */
package unnamed

import com.airbnb.epoxy.EpoxyRecyclerView

class RecyclerViewBinder<T : TypedDelegate>(val scope: T) {

  var isSticky = false

  lateinit var recycler: EpoxyRecyclerView

  var buildState: EpoxyPaginationData? = null

  fun attachRecycler(recyclerView: EpoxyRecyclerView) {
    recycler = recyclerView
    recyclerView.addOnScrollListener(LinearLayoutScrollListener(this, recyclerView.layoutManager))
  }

  fun bind(buildState: EpoxyPaginationData?, buildModels: (T, EpoxyPaginationData) -> Unit) {
    isSticky = buildState?.isLoadingMore ?: false
    this.buildState = buildState
    // A null buildState builds no models.
    recycler.withModels { buildState?.let { state -> buildModels(scope, state) } }
  }
}
