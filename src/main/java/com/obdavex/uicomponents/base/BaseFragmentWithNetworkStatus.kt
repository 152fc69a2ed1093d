/*
 * Gives subclass fragments callbacks for network changes: onCreate seeds the last known status
 * from the view model, then observes its live data and calls onNetworkDisconnected or
 * onNetworkConnected only when a status differs from the last one seen.
 */
package com.obdavex.uicomponents.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.obdavex.mva.core.networkmonitor.NetworkStatus
import com.obdavex.mva.core.networkmonitor.viewmodel.NetworkMonitoringViewModel
import com.obdavex.mva.core.networkmonitor.viewmodel.NetworkMonitoringViewModelFactory

abstract class BaseFragmentWithNetworkStatus : Fragment() {

    private val networkViewModelFactory = NetworkMonitoringViewModelFactory()

    private val networkViewModel by viewModels<NetworkMonitoringViewModel> { networkViewModelFactory }

    private lateinit var lastNetworkStatus: NetworkStatus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeding before observing means a first emission equal to the current status triggers no
        // callback.
        lastNetworkStatus = networkViewModel.currentNetworkStatus

        networkViewModel.networkStateLiveData.observe(this) { networkStatus ->
            handleNetworkStatus(networkStatus)
        }

    }

    private fun handleNetworkStatus(networkStatus: NetworkStatus) {
        if (lastNetworkStatus == networkStatus) return

        // Any status other than Offline counts as connected.
        if (networkStatus == NetworkStatus.Offline) onNetworkDisconnected() else onNetworkConnected()

        lastNetworkStatus = networkStatus
    }

    open fun onNetworkConnected() {}

    open fun onNetworkDisconnected() {}

}
