/*
 * Fragment base that watches an activity-shared network view model and calls the connect or
 * disconnect hooks only when the status actually changes. The last status is seeded from the
 * current one before observing, so an initial emission that matches it triggers nothing.
 */
package com.obdavex.mva.core.base

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.networkmonitor.NetworkStatus
import com.obdavex.mva.core.networkmonitor.viewmodel.NetworkMonitoringViewModel
import com.obdavex.mva.core.networkmonitor.viewmodel.NetworkMonitoringViewModelFactory

abstract class BaseFragmentWithNetworkStatus : BaseFragment() {
  open fun onNetworkConnected() {}
  open fun onNetworkDisconnected() {}

  private val networkViewModelFactory = NetworkMonitoringViewModelFactory()
  /**
   * Scoped to the hosting activity, so sibling fragments share one monitor.
   */
  private val networkViewModel: NetworkMonitoringViewModel by activityViewModels { networkViewModelFactory }

  private lateinit var lastNetworkStatus: NetworkStatus

  lateinit var amplitudeHelper: AmplitudeHelper

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lastNetworkStatus = networkViewModel.currentNetworkStatus
    observeNetworkStatus()
  }

  private fun observeNetworkStatus() {
    networkViewModel.networkStateLiveData.observe(this) { networkStatus ->
      if (lastNetworkStatus != networkStatus) {
        // Offline calls onNetworkDisconnected, and every other status counts as connected: Offline
        // followed by Online fires onNetworkConnected once.
        if (networkStatus == NetworkStatus.Offline) {
          onNetworkDisconnected()
        } else {
          onNetworkConnected()
        }
        lastNetworkStatus = networkStatus
      }
    }
  }
}
