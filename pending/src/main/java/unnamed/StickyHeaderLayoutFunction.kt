/*
 * Zero-argument function that calls StickyHeaderLinearLayoutManager.f with the stored manager and
 * RecyclerView state, then returns that result.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager

class StickyHeaderLayoutFunction(private val receiver: StickyHeaderLinearLayoutManager, private val state: RecyclerView.State) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return StickyHeaderLinearLayoutManager.f(receiver, state)
    }
}
