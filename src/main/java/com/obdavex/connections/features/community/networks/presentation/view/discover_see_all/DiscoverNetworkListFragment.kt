/*
 * Shows a paginated list of networks for one NetworkType, which is read from the fragment
 * arguments and passed to the view model in onCreate. The view model's modelLiveData drives
 * render, which turns each BaseState into network items, a single progress row, or error handling.
 * Its isRefreshing drives the swipe-refresh spinner. Paging goes through EpoxyPaginationHandler,
 * which is built around the view model's loadMoreNetworks. Item taps either go back to the view
 * model (join), open a details activity, or send a broadcast (membership).
 */
package com.obdavex.connections.features.community.networks.presentation.view.discover_see_all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.core.Command
import com.obdavex.connections.databinding.FragmentDiscoverNetworkListBinding
import com.obdavex.connections.features.community.networks.domain.model.DiscoverNetworkListModel
import com.obdavex.connections.features.community.networks.domain.model.DiscoverNetworkModel
import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import com.obdavex.connections.features.community.networks.presentation.epoxy.mapToDiscoverNetworkListItemHolder
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.community.networks.presentation.viewmodel.DiscoverNetworkListViewModel
import com.obdavex.connections.features.community.networks.presentation.viewmodel.DiscoverNetworkListViewModelFactory
import com.obdavex.connections.utils.epoxy.EventItemProgress_
import com.obdavex.connections.utils.epoxy.EpoxyPaginationHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.MvUtils

@AndroidEntryPoint
class DiscoverNetworkListFragment :
  Hilt_DiscoverNetworkListFragment<FragmentDiscoverNetworkListBinding>() {

  @Inject
  lateinit var discoverNetworkListViewModelFactory: DiscoverNetworkListViewModelFactory

  /**
   * The factory lambda runs only on first access to the view model, which happens in onCreate,
   * after Hilt has filled the injected factory field.
   */
  private val discoverNetworkListViewModel by viewModels<DiscoverNetworkListViewModel> {
    discoverNetworkListViewModelFactory
  }

  /**
   * Lazy, so the handler and its load-more command are created on first use in setupViews or
   * renderData, not when the fragment is constructed.
   */
  private val paginationHandler: EpoxyPaginationHandler<DiscoverNetworkModel> by lazy {
    EpoxyPaginationHandler(
      Command(discoverNetworkListViewModel::loadMoreNetworks)
    )
  }

  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): FragmentDiscoverNetworkListBinding {
    return FragmentDiscoverNetworkListBinding.inflate(
      layoutInflater,
      container,
      attachToRoot
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A missing argument or a stored null, as from newInstance(null), falls back to
    // NetworkType.ALL.
    discoverNetworkListViewModel.initData(
      arguments?.get(ARGS_KEY_NETWORK_TYPE) as NetworkType? ?: NetworkType.ALL
    )
  }

  override fun onNetworkConnected() {
    super.onNetworkConnected()
    // After the base handling, lets the view model reload whatever failed while offline.
    discoverNetworkListViewModel.onNetworkRestored()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    observeDataFlow()
  }

  private fun observeDataFlow() =
    with(discoverNetworkListViewModel) {
      // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed and
      // attached again when it is recreated.
      isRefreshing.observe(viewLifecycleOwner) { updateRefreshStatus(it) }
      modelLiveData.observe(viewLifecycleOwner) { render(it) }
    }

  private fun render(state: BaseState<DiscoverNetworkListModel>) {
    showHideNoInternetError(state)
    withBinding {
      // Loading and NoInternetConnection both show the progress row; Empty passes null, so the
      // pagination handler receives no networks.
      when (state) {
        is BaseState.Data -> renderData(state.value)
        is BaseState.Loading, is BaseState.NoInternetConnection -> renderLoading()
        is BaseState.Empty -> {
          renderData(null)
        }
        else -> handleErrors(state)
      }
    }
  }

  override fun setupViews() {
    withBinding {
      paginationHandler.setup(networkRecyclerView)
      networkSwipeRefresh.setOnRefreshListener {
        discoverNetworkListViewModel.refresh()
      }
    }
  }

  fun renderData(data: DiscoverNetworkListModel?) {
    // A null page or a null page list adds no models. Each item's click lambdas capture that
    // item's own id and title.
    paginationHandler.update(data?.networks) { controller, page ->
      page?.list?.map { discoverNetwork ->
        discoverNetwork.mapToDiscoverNetworkListItemHolder(
          { openNetworkItem(discoverNetwork.id) },
          { joinNetwork(discoverNetwork.id, discoverNetwork.title) },
          { showMembershipSubscription() }
        ).addTo(controller)
      }
    }
  }

  fun renderLoading() {
    withBinding {
      // Replaces the list's models with one progress item; the fixed id keeps the same model
      // identity across rebuilds.
      networkRecyclerView.withModels {
        add(EventItemProgress_().apply {
          id("eventItemProgress")
        })
      }
    }
  }

  internal fun joinNetwork(
    networkId: String,
    networkName: String
  ) {
    discoverNetworkListViewModel.joinNetwork(networkId, networkName)
  }

  internal fun openNetworkItem(networkId: String) {
    NetworkDetailsActivity.openNetworkDetails(requireContext(), networkId)
  }

  /**
   * Uses the nullable context, so a tap after detach does nothing instead of throwing as
   * requireContext would.
   */
  internal fun showMembershipSubscription() {
    // Display membership subscription flow:
    context?.let { MvUtils.sendCommunityBroadcast(it) }
  }

  private fun updateRefreshStatus(isRefreshing: Boolean) {
    withBinding {
      networkSwipeRefresh.isRefreshing = isRefreshing
    }
  }

  companion object {
    private const val ARGS_KEY_NETWORK_TYPE = "network_type"

    /**
     * The type is stored as a Serializable, and null is stored too; onCreate reads it back under
     * the same key.
     */
    fun newInstance(type: NetworkType?) = DiscoverNetworkListFragment().apply {
      arguments = Bundle().also {
        it.putSerializable(ARGS_KEY_NETWORK_TYPE, type)
      }
    }
  }
}
