/*
 * Shows a paged list of the member's networks for one NetworkType, driven by NetworkListViewModel.
 * onCreate reads the filter from the arguments and passes it to initData before any view exists.
 * Once the view is created, the fragment observes isRefreshing and modelLiveData, and render turns
 * each BaseState into the empty view, a progress row, list rows or a toast. The lazily built
 * pagination handler calls loadMoreNetworks for further pages, while swipe-to-refresh and a
 * restored connection also call back into the view model. Tapping a row opens the details
 * activity, and the empty view's action is passed to the parent container fragment.
 */
package com.obdavex.connections.features.community.networks.presentation.view.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.core.Command
import com.obdavex.connections.databinding.FragmentNetworkListBinding
import com.obdavex.connections.features.community.networks.domain.model.MyNetworkModel
import com.obdavex.connections.features.community.networks.domain.model.MyNetworksModel
import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import com.obdavex.connections.features.community.networks.presentation.epoxy.mapToMyNetworkHolder
import com.obdavex.connections.features.community.networks.presentation.viewmodel.NetworkListViewModel
import com.obdavex.connections.features.community.networks.presentation.viewmodel.NetworkListViewModelFactory
import com.obdavex.connections.utils.epoxy.EpoxyPaginationHandler
import com.obdavex.connections.utils.epoxy.EventItemProgress_ as EventItemProgressModel
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.show

@AndroidEntryPoint
class NetworksListFragment : Hilt_NetworksListFragment<FragmentNetworkListBinding>() {

    @Inject lateinit var networkListViewModelFactory: NetworkListViewModelFactory

    /**
     * The factory lambda only runs on first access in onCreate, so the injected field must already
     * be set by then.
     */
    private val networkListViewModel: NetworkListViewModel by viewModels { networkListViewModelFactory }

    /**
     * Lazy, so the handler and its load-more command are only built when setupViews first uses
     * them.
     */
    private val paginationHandler by lazy {
        EpoxyPaginationHandler<MyNetworkModel>(
            Command(networkListViewModel::loadMoreNetworks)
        )
    }

    override fun bind(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentNetworkListBinding.inflate(layoutInflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, which only exists once the view is created, so they
        // stop when the view is destroyed and are not stacked when it is recreated.
        observeDataFlow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to all networks when no type was passed in the arguments
        val filter = arguments?.get(ARGS_KEY_NETWORK_TYPE) as NetworkType? ?: NetworkType.ALL
        networkListViewModel.initData(filter)
    }

    override fun setupViews() {
        withBinding {
        // The handler attaches to the recycler view and triggers loadMoreNetworks when more items
        // are needed.
        paginationHandler.setup(networkRecyclerView)
        networkSwipeRefresh.setOnRefreshListener { networkListViewModel.refresh() }
        networkListNoContentView.onActionTextClickListener { goToDiscoverTab() }
        }
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        networkListViewModel.onNetworkRestored()
    }

    private fun observeDataFlow() {
        networkListViewModel.isRefreshing.observe(viewLifecycleOwner) { updateRefreshStatus(it) }
        networkListViewModel.modelLiveData.observe(viewLifecycleOwner) { render(it) }
    }

    private fun openNetworkItem(networkId: String) {
        NetworkDetailsActivity.openNetworkDetails(requireContext(), networkId)
    }

    private fun render(state: BaseState<MyNetworksModel>) {
        // This is evaluated before the when, so the no-internet error is hidden for every other
        // state; NoInternetConnection itself falls to else and leaves the list untouched.
        showHideNoInternetError(state is BaseState.NoInternetConnection)
        withBinding {
            // Error only shows a toast and leaves the list and empty view as they were.
            when (state) {
                is BaseState.Data -> {
                    hideEmptyView()
                    renderData(state.value)
                }
                is BaseState.Loading -> {
                    hideEmptyView()
                    renderLoading()
                }
                is BaseState.Empty -> {
                    showEmptyView()
                    // With null, the builder lambda below adds no rows, so the list behind the
                    // empty view has no network items.
                    renderData(null)
                }
                is BaseState.Error -> showToast(state.message)
                else -> Unit
            }
        }
    }

    private fun renderData(model: MyNetworksModel?) {
        // The lambda builds one holder per network in data.list, and each click captures that
        // network's own id; map is used only for its side effect of adding models.
        paginationHandler.update(model?.networks) { controller, data ->
            data?.list?.map { network ->
                network.mapToMyNetworkHolder { openNetworkItem(network.id) }.addTo(controller)
            }
        }
    }

    private fun renderLoading() {
        withBinding {
            // This replaces the recycler's models with a single progress row, and the fixed id
            // keeps that row stable across repeated Loading states.
            networkRecyclerView.withModels {
                val progressModel = EventItemProgressModel()
                progressModel.id("eventItemProgress")
                add(progressModel)
            }
        }
    }

    /**
     * The cast throws if this fragment is not hosted inside a NetworksContainerFragment.
     */
    private fun goToDiscoverTab() {
        (parentFragment as NetworksContainerFragment).goToDiscoverTab()
    }

    private fun showEmptyView() {
        withBinding { networkListNoContentView.show() }
    }

    private fun hideEmptyView() {
        withBinding { networkListNoContentView.hide() }
    }

    private fun updateRefreshStatus(isRefreshing: Boolean) {
        withBinding { networkSwipeRefresh.isRefreshing = isRefreshing }
    }

    companion object {
        private const val ARGS_KEY_NETWORK_TYPE = "network_type"

        /**
         * A null type lists all the member's networks.
         */
        fun newInstance(type: NetworkType?): NetworksListFragment = NetworksListFragment().apply {
            // A null type is stored as null under the key, and onCreate reads that back as
            // NetworkType.ALL.
            arguments = Bundle().apply { putSerializable(ARGS_KEY_NETWORK_TYPE, type) }
        }
    }
}
