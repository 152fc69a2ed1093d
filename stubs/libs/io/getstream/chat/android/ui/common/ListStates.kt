// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.ui.common

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds a list to [host] and shows it, the app's loading view or the app's empty-state view,
 * whichever applies.
 */
internal class ListStates(private val host: FrameLayout) {

  val recyclerView = RecyclerView(host.context).apply { layoutManager = LinearLayoutManager(host.context) }
  private var emptyStateView: View? = null
  private var loadingView: View? = null
  private var loading = true
  private var empty = true

  init {
    host.addView(recyclerView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
  }

  fun setEmptyStateView(view: View, layoutParams: FrameLayout.LayoutParams) {
    emptyStateView?.let(host::removeView)
    emptyStateView = view
    host.addView(view, layoutParams)
    updateVisibility()
  }

  fun setLoadingView(view: View, layoutParams: FrameLayout.LayoutParams) {
    loadingView?.let(host::removeView)
    loadingView = view
    host.addView(view, layoutParams)
    updateVisibility()
  }

  fun showLoading() {
    loading = true
    updateVisibility()
  }

  fun showContent(isEmpty: Boolean) {
    loading = false
    empty = isEmpty
    updateVisibility()
  }

  private fun updateVisibility() {
    loadingView?.visibility = if (loading) View.VISIBLE else View.GONE
    emptyStateView?.visibility = if (!loading && empty) View.VISIBLE else View.GONE
    recyclerView.visibility = if (!loading && !empty) View.VISIBLE else View.GONE
  }
}
