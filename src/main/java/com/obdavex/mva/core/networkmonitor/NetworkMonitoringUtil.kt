/*
 * Feeds device internet connectivity into NetworkStateManager. On construction it records the
 * current state once, then registers itself for networks with internet capability and reports each
 * gain or loss, so building an instance is what starts monitoring.
 */
package com.obdavex.mva.core.networkmonitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.obdavex.mva.core.utils.NetworkUtil

class NetworkMonitoringUtil(val context: Context) : ConnectivityManager.NetworkCallback() {

  private val mNetworkRequest: NetworkRequest =
    NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()

  private val mConnectivityManager: ConnectivityManager =
    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  /**
   * The state is seeded before registering because NetworkStateManager starts as Online, and an
   * offline start would otherwise go unreported.
   */
  init {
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

  /**
   * Connectivity is checked again instead of set to false, since losing one network need not leave
   * the device offline.
   */
  override fun onLost(network: Network) {
    super.onLost(network)
    NetworkStateManager.setNetworkConnectivityStatus(NetworkUtil.isNetworkConnected(context))
  }
}
