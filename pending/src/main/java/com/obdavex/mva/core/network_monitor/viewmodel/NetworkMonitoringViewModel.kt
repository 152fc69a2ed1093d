/*
 * Exposes the shared NetworkStateManager status to the UI, both as a LiveData stream and as a
 * synchronous snapshot, and gates the one-time network-restored notice through the manager's flag.
 */
package com.obdavex.mva.core.network_monitor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.obdavex.mva.core.network_monitor.NetworkStateManager
import com.obdavex.mva.core.network_monitor.NetworkStatus

open class NetworkMonitoringViewModel : ViewModel() {

    /**
     * Observers get an update only when the status differs from the previous emission, so repeated
     * identical statuses are dropped.
     */
    val networkStateLiveData: LiveData<NetworkStatus> =
        NetworkStateManager.networkStatusLiveData.distinctUntilChanged()

    val currentNetworkStatus: NetworkStatus
        get() = NetworkStateManager.currentNetworkStatus

    fun isOnline(): Boolean {
        return currentNetworkStatus == NetworkStatus.Online
    }

    /**
     * Reads the flag before setting it, so the first call returns true and an immediate second
     * call returns false.
     */
    fun shouldNotifyNetworkRestoredOnUi(): Boolean {
        val shouldNotify = !NetworkStateManager.isNetworkRestoredNotifiedOnUi
        NetworkStateManager.setNotifiedNetworkRestoredOnUi()
        return shouldNotify
    }
}
