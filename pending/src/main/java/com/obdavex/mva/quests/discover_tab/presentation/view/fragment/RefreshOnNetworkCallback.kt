/*
 * Refreshes the fragment's data each time the system reports that a network has become available.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import android.net.ConnectivityManager
import android.net.Network

public class RefreshOnNetworkCallback(
  private val fragment: DiscoverFragment
) : ConnectivityManager.NetworkCallback() {

  override fun onAvailable(network: Network) {
    // Network callbacks arrive off the main thread, so the refresh is posted to the UI thread;
    // when the fragment has no activity, the refresh is skipped.
    fragment.activity?.runOnUiThread {
      fragment.refreshData()
    }
  }

  override fun onLost(network: Network) {
    // do nothing
  }
}
