/*
 * Wraps one call to StickyHeaderLinearLayoutManager.j with a fixed manager, delta, recycler and
 * state, so it can run later as a no-argument function.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager

class StickyHeaderLayoutLambda2(
    val manager: StickyHeaderLinearLayoutManager,
    val delta: Int,
    val recycler: RecyclerView.Recycler,
    val state: RecyclerView.State
) : () -> Any {
    override fun invoke(): Any {
        return StickyHeaderLinearLayoutManager.j(manager, delta, recycler, state)
    }
}
