/*
 * Exposes NetworkStateManager's state to screens, dropping repeated values and limiting the
 * restored-connection notice to once per Online report.
 */
package com.obdavex.mva.core.networkmonitor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel

import com.obdavex.mva.core.networkmonitor.NetworkStateManager
import com.obdavex.mva.core.networkmonitor.NetworkStatus

open class NetworkMonitoringViewModel : ViewModel() {

  val networkStateLiveData: LiveData<NetworkStatus> =
    NetworkStateManager.networkStatusLiveData.distinctUntilChanged()

  val isOnline: Boolean
    get() = currentNetworkStatus == NetworkStatus.Online

  val currentNetworkStatus: NetworkStatus
    get() = NetworkStateManager.currentNetworkStatus

  /**
   * Returns true only on the first call since the flag was last cleared by an Online report, then
   * marks the notice as shown so later calls return false.
   */
  fun shouldNotifyNetworkRestoredOnUi(): Boolean {
    val shouldNotify = !NetworkStateManager.isNetworkRestoredNotifiedOnUi
    NetworkStateManager.setNotifiedNetworkRestoredOnUi()
    return shouldNotify
  }

  open fun onNetworkRestored() {}
}
