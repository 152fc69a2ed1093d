/*
 * Starts NetworksContainerActivity from the given context and adds network extras only when a
 * network id is supplied.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerActivity

public object NetworksNavigator {
  public fun openNetworksContainer(
    context: Context,
    networkId: String = "",
    hideNetworkName: Boolean = false,
  ) {
    with(Intent(context, NetworksContainerActivity::class.java)) {
      // With the default empty id no extras are set, so hideNetworkName has no effect;
      // hide_topic_name is always sent as false.
      if (networkId.isNotEmpty()) {
        putExtra("network_id", networkId)
        putExtra("hide_network_name", hideNetworkName)
        putExtra("hide_topic_name", false)
      }
      context.startActivity(this)
    }
  }
}
