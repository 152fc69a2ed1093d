/*
 * Deferred call that, when invoked, passes the held manager and RecyclerView state to
 * StickyHeaderLinearLayoutManager.g and returns its result.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager

class StickyHeaderOffsetLambda(
    val manager: StickyHeaderLinearLayoutManager,
    val state: RecyclerView.State,
) : () -> Any? {

    override fun invoke(): Any? {
        return StickyHeaderLinearLayoutManager.g(manager, state)
    }
}
