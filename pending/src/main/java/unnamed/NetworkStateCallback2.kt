/*
 * A network callback whose type chooses what the owner is and how events reach it. Type 0 flushes
 * a NetworkAwareDelegate's delegate, 1 notifies a FeaturesFetcher, 2 updates PlayerVisibilityState
 * for an MVApplication, and other values call ActivityCallback3.onNetworkChanged. The owner is
 * cast to the expected class on each event, so owner and type must agree. The secondary
 * constructor builds the type 2 form and registers itself.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.obdavex.mva.common.MVApplication

class NetworkStateCallback2(
    val owner: Any,
    val type: Int
) : ConnectivityManager.NetworkCallback() {

    /**
     * PlayerVisibilityState is seeded from the currently active network before registering for
     * networks with the internet capability, so it holds a value even before any callback fires.
     */
    constructor(context: MVApplication) : this(context, 2) {
        val networkRequest = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivityManagerForCheck = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManagerForCheck.activeNetworkInfo
        val isOnline = activeNetwork?.isConnectedOrConnecting ?: false
        PlayerVisibilityState.updateState(isOnline)
        connectivityManager.registerNetworkCallback(networkRequest, this)
    }

    override fun onAvailable(network: Network) {
        when (this.type) {
            0 -> (this.owner as NetworkAwareDelegate).delegate.flush()
            1 -> (this.owner as FeaturesFetcher).notifyConnectivityChanged(true)
            2 -> {
                super.onAvailable(network)
                PlayerVisibilityState.updateState(true)
            }
            else -> (this.owner as ActivityCallback3).onNetworkChanged(network, true)
        }
    }

    /**
     * Only type 0 reacts, flushing when the network becomes unblocked; all other types defer to
     * the base implementation.
     */
    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        when (this.type) {
            0 -> {
                if (!blocked) {
                    (this.owner as NetworkAwareDelegate).delegate.flush()
                }
            }
            else -> {
                super.onBlockedStatusChanged(network, blocked)
            }
        }
    }

    override fun onLost(network: Network) {
        when (this.type) {
            1 -> (this.owner as FeaturesFetcher).notifyConnectivityChanged(false)
            2 -> {
                super.onLost(network)
                // Losing one network need not mean being offline, so the active network is checked
                // again; if another connected network remains, the state stays true.
                val connectivityManagerForCheck = (this.owner as MVApplication).applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManagerForCheck.activeNetworkInfo
                val isOnline = activeNetwork?.isConnectedOrConnecting ?: false
                PlayerVisibilityState.updateState(isOnline)
            }
            // Type 0 and types above 3 fall through to the base class, so type 0 takes no action
            // of its own when a network is lost.
            3 -> (this.owner as ActivityCallback3).onNetworkChanged(network, false)
            else -> super.onLost(network)
        }
    }
}
