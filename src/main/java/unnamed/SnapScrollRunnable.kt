/*
 * Scrolls a RecyclerView so the item at a given position sits where the LinearSnapHelper would
 * snap it, either smoothly or at once. It then has the ArchedLayoutManager scale that item's view.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.meditation.mixer.presentation.adapters.ArchedLayoutManager

class SnapScrollRunnable(
    val recyclerView: RecyclerView,
    val position: Int,
    val snapHelper: LinearSnapHelper,
    val smoothScroll: Boolean
) : Runnable {
    override fun run() {
        val layoutManager = recyclerView.layoutManager
        // Returns without scrolling when there is no layout manager or the item has no laid-out
        // view.
        val snapView = layoutManager?.findViewByPosition(position) ?: return

        val snapDistance =
            recyclerView.layoutManager?.let {
                snapHelper.calculateDistanceToFinalSnap(it, snapView)
            }
        // The distance array holds x then y offsets. A null result skips both the scroll and the
        // scaling.
        if (snapDistance != null) {
            if (smoothScroll) {
                recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1])
            } else {
                recyclerView.scrollBy(snapDistance[0], snapDistance[1])
            }
            (recyclerView.layoutManager as ArchedLayoutManager).scaleChild(snapView)
        }
    }
}
