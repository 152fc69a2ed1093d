package com.obdavex.uicomponents.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.HiddenState
import unnamed.NetworkStatus
import unnamed.NetworkUtils
import unnamed.NetworkViewModelFactory

abstract class BaseFragmentWithNetworkStatus : Fragment() {

    private val networkViewModelFactory = NetworkViewModelFactory()

    private val networkViewModel by viewModels<NetworkUtils> { networkViewModelFactory }

    private lateinit var lastNetworkStatus: NetworkStatus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeded before observing, so an emission equal to the current status triggers no
        // callback.
        lastNetworkStatus = networkViewModel.networkStatus

        networkViewModel.networkStatusLiveData.observe(this) { networkStatus ->
            handleNetworkStatus(networkStatus)
        }

    }

    private fun handleNetworkStatus(networkStatus: NetworkStatus) {
        // Only transitions fire callbacks; a repeated status is ignored.
        if (lastNetworkStatus == networkStatus) return

        // Any status other than HiddenState counts as connected.
        if (networkStatus == HiddenState) onNetworkDisconnected() else onNetworkConnected()

        lastNetworkStatus = networkStatus
    }

    open fun onNetworkConnected() {}

    open fun onNetworkDisconnected() {}

}
