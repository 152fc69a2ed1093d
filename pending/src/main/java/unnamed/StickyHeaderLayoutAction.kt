/*
 * Captures one call to StickyHeaderLinearLayoutManager.k with a fixed layout manager, position,
 * recycler and state, so invoke can run it later.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager

class StickyHeaderLayoutAction(
  private val layoutManager: StickyHeaderLinearLayoutManager,
  private val position: Int,
  private val recycler: RecyclerView.Recycler,
  private val state: RecyclerView.State
) : () -> Any? {
  override fun invoke(): Any? {
    return StickyHeaderLinearLayoutManager.k(layoutManager, position, recycler, state)
  }
}
