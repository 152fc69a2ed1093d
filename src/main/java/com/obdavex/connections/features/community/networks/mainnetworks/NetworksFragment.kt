/*
 * Shows the networks screen as Compose content inside a Hilt-injected fragment. Screen state is
 * read from the view model's flow, and user events go back out through four callbacks. Opening the
 * see-all list or a single network starts an activity from the fragment. Network actions and
 * refreshes are passed to the view model. The theme is always dark and uses Material 3.
 */
package com.obdavex.connections.features.community.networks.mainnetworks

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.community.networks.networkseeall.view.NetworkSeeAllActivity
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.NetworkScreen
import unnamed.NetworksViewModel2
import unnamed.SeeAllTab

@AndroidEntryPoint
class NetworksFragment : Hilt_NetworksFragment() {

  /**
   * The view model is scoped to this fragment, so its state survives configuration changes while
   * the fragment stays.
   */
  private val networksViewModel: NetworksViewModel2 by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    setContent {
      // The flow is only collected while the lifecycle is at least STARTED, so hidden screens do
      // not recompose.
      val uiStateNetworkFollowing by networksViewModel.uiStateFlow.collectAsStateWithLifecycle()

      MVTheme(darkTheme = true, material3 = true) {
        NetworkScreen(
          screenState = uiStateNetworkFollowing,
          onOpenNetwork = { forYourNetworks ->
            // Opened on the tab the extra names.
            val navTo = if (forYourNetworks) {
              // A true value opens the user's own networks tab. False opens the full list. The
              // tab's index is sent as an int under "selected_tab".
              SeeAllTab.YOUR_NETWORKS
            } else {
              SeeAllTab.ALL_NETWORKS
            }
            startActivity(
              Intent(requireContext(), NetworkSeeAllActivity::class.java)
                .putExtra("selected_tab", navTo.index)
            )
          },
          onNetworkClicked = { networkId ->
            openNetworkItem(networkId)
          },
          onNetworkAction = { networkId ->
            networksViewModel.onNetworkAction(networkId)
          },
          onRefresh = {
            networksViewModel.startLoading()
          }
        )
      }
    }
  }

  /**
   * Only the network id is passed. NetworkDetailsActivity builds the launch itself.
   */
  private fun openNetworkItem(networkId: String) {
    NetworkDetailsActivity.openNetworkDetails(
      context = requireContext(),
      networkId = networkId,
    )
  }
}
