/*
 * Starts the network details screen for one network, putting its id into the launching intent
 * under the key network_id.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity

object NetworkDetailsNavigator {

    @JvmStatic
    fun openNetworkDetails(
        context: Context,
        networkId: String
    ) {
        context.startActivity(Intent(context, NetworkDetailsActivity::class.java).apply {
            putExtra(NETWORK_ID_EXTRA_KEY, networkId)
        })
    }

    private const val NETWORK_ID_EXTRA_KEY = "network_id"
}
