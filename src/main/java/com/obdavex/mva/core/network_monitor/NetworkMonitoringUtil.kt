/*
 * Keeps NetworkStateManager in step with the device's internet connectivity. On construction it
 * first records the current state and then registers itself as a ConnectivityManager callback for
 * networks with the internet capability. After that, later changes arrive through onAvailable and
 * onLost.
 */
package com.obdavex.mva.core.network_monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.obdavex.core.util.NetworkUtil

class NetworkMonitoringUtil(val context: Context) :
    ConnectivityManager.NetworkCallback() {

    private val mNetworkRequest: NetworkRequest
    private val mConnectivityManager: ConnectivityManager

    init {
        mNetworkRequest = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        mConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        checkNetworkState()
        registerNetworkCallbackEvents()
    }

    private fun checkNetworkState() {
        NetworkStateManager.setNetworkConnectivityStatus(NetworkUtil.isNetworkConnected(context))
    }

    private fun registerNetworkCallbackEvents() {
        mConnectivityManager.registerNetworkCallback(mNetworkRequest, this)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        NetworkStateManager.setNetworkConnectivityStatus(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // Another network may still be connected when one is lost, so this rechecks the device
        // state instead of reporting offline.
        NetworkStateManager.setNetworkConnectivityStatus(NetworkUtil.isNetworkConnected(context))
    }
}
