/*
 * Runnable chosen by mode. Mode 0 asks HomeActivity to refresh its state. Any other mode copies
 * the activity's banned and restricted flags onto its adapter, unless the activity is destroyed,
 * and redraws the Community page when the restriction flag changed and that page is present.
 */
package unnamed

import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.ui.home.HomeActivity

class HomeActivityTask(
	private val activity: HomeActivity,
	private val mode: Int
) : Runnable {
	override fun run() {
		if (this.mode == 0) {
			activity.refreshState()
		} else {
			if (!activity.isDestroyed) {
				val adapter = activity.adapter
				val isBanned = activity.isUserBanned
				val isRestricted = activity.isUserRestricted
				// The community tab is redrawn only when its restriction state changes
				val shouldRefresh = adapter.isRestricted != isRestricted &&
					adapter.viewPagerRoutes.contains(MVTopLevelRoute.Community)
				// shouldRefresh compares against the adapter's old isRestricted, so it must be
				// computed before these assignments.
				adapter.isBanned = isBanned
				adapter.isRestricted = isRestricted
				if (shouldRefresh) {
					// contains was already checked, so indexOf never returns -1 here.
					adapter.notifyItemChanged(
						adapter.viewPagerRoutes.indexOf(
							MVTopLevelRoute.Community
						)
					)
				}
			}
		}
	}
}
