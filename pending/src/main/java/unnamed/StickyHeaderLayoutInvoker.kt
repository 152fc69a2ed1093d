/*
 * Callable object that, when invoked, passes the captured manager, view, position, recycler and
 * state to StickyHeaderLinearLayoutManager.h and returns its result unchanged.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager

/**
 * Deferred call into [StickyHeaderLinearLayoutManager] with the captured layout arguments.
 */
class StickyHeaderLayoutInvoker(
    private val manager: StickyHeaderLinearLayoutManager,
    private val view: View,
    private val position: Int,
    private val recycler: RecyclerView.Recycler,
    private val state: RecyclerView.State
) : () -> Any? {
    /**
     * Each call repeats the forward with the same captured arguments.
     */
    override fun invoke(): Any? {
        return StickyHeaderLinearLayoutManager.h(
            manager,
            view,
            position,
            recycler,
            state
        )
    }
}
