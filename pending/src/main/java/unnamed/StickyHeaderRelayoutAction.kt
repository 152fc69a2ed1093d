/*
 * Packages a sticky-header layout manager with its recycler and state as a no-argument function.
 * The call to StickyHeaderLinearLayoutManager.i can then be passed around and run later.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager

public class StickyHeaderRelayoutAction(
    private val manager: StickyHeaderLinearLayoutManager,
    private val recycler: RecyclerView.Recycler,
    private val state: RecyclerView.State,
) : Function0<Unit> {
    override operator fun invoke() {
        StickyHeaderLinearLayoutManager.i(manager, recycler, state)
    }
}
