/*
 * Captures a layout manager and a possibly null RecyclerView state so the call can run later; each
 * invoke passes those same two values and returns the result unchanged.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager

/** Caller for [StickyHeaderLinearLayoutManager.c] given a known [RecyclerView.State].  */
class StickyHeaderCalcLambda(
    val manager: StickyHeaderLinearLayoutManager,
    val state: RecyclerView.State?
) : () -> Any? {

    override fun invoke(): Any? = StickyHeaderLinearLayoutManager.c(manager, state)
}
