package membership

import android.content.Context
import unnamed.SalesRouterLauncher

/** Opens the membership purchase flow (the sales router picks the page). */
object MembershipCoordinator {
  fun startWithNoClearSearchHistory(context: Context) {
    SalesRouterLauncher.startSalesRouter(context, "", null, null, null, null, null, null)
  }
}
