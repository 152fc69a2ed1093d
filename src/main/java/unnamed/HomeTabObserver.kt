/*
 * On every item insertion, switches the home activity to its pending tab when one is set. Nothing
 * here clears it, so each later insertion applies it again.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.ui.home.HomeActivity

class HomeTabObserver(val activity: HomeActivity) :
    RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val pendingTabRoute = activity.pendingTab
        if (pendingTabRoute != null) {
            activity.setCurrentTab(pendingTabRoute)
        }
    }
}
