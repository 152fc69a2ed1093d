/*
 * Opens the network see-all screen, sending the tab as its enum ordinal under selected_tab, so
 * reordering SeeAllTab constants changes which tab opens.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.connections.features.community.networks.networkseeall.view.NetworkSeeAllActivity

object NetworkSeeAllNavigator {

    @JvmStatic
    fun launch(context: Context, selectedTab: SeeAllTab) {
        val intent = Intent(context, NetworkSeeAllActivity::class.java).apply {
            putExtra("selected_tab", selectedTab.ordinal)
        }
        context.startActivity(intent)
    }
}
