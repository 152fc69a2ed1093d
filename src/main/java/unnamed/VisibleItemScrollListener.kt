/*
 * Reports changes in a grid's leading position while it scrolls. That position is the first
 * visible item, or one row further on once that item's bottom edge is above a threshold that is
 * read on every scroll. The forward jump never goes past the start of the last row.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VisibleItemScrollListener(
    private val positionChangeThreshold: () -> Int,
    private val onVisibleItemChanged: () -> Unit,
) : RecyclerView.OnScrollListener() {
    private var lastVisiblePosition: Int = 0
    private val lookahead = 3

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        // Needs an attached adapter and a GridLayoutManager; otherwise requireNotNull throws
        // IllegalArgumentException or the cast throws.
        val adapter = requireNotNull(recyclerView.adapter)

        val layoutManager = recyclerView.layoutManager as GridLayoutManager

        val visiblePosition = layoutManager.findFirstVisibleItemPosition()

        val lastView = layoutManager.findViewByPosition(visiblePosition)
        if (lastView != null) {
            var newVisiblePosition: Int
            if (lastView.bottom < positionChangeThreshold()) {
                // Jump ahead one row, but not past the start of the last row
                val valueCoercedAtMost: Int =
                    minOf(
                        visiblePosition + lookahead,
                        if (adapter.itemCount % lookahead == 0) {
                            adapter.itemCount - lookahead
                        } else {
                            adapter.itemCount - adapter.itemCount % lookahead
                        },
                    )
                // With lookahead 3, 10 items give a cap of 9, so a first visible item of 7 becomes
                // min(10, 9) = 9; 9 items give a cap of 6.
                newVisiblePosition = valueCoercedAtMost
            } else {
                newVisiblePosition = visiblePosition
            }
            // Tracking starts at 0, so scrolling while item 0 stays first and below the threshold
            // never fires the callback.
            if (lastVisiblePosition != newVisiblePosition) {
                lastVisiblePosition = newVisiblePosition
                onVisibleItemChanged()
            }
        }
    }
}
