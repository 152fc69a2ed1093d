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

import unnamed.AudienceViewState
import unnamed.EmptyAdapter
import unnamed.EmptyState
import unnamed.EpoxyScrollListenerBinder
import unnamed.EventItemProgressModel
import unnamed.LoadMoreListener
import unnamed.LoadingState2
import unnamed.MyNetworksModel
import unnamed.MyNetworksViewModel
import unnamed.MyNetworksViewModelFactory
import unnamed.NetworkType
import unnamed.NetworksListBinding
import unnamed.ValueHolder
import com.obdavex.mva.core.extensions.hide
import unnamed.networkItem
import com.obdavex.mva.core.extensions.show

@AndroidEntryPoint
class NetworksListFragment : Hilt_NetworksListFragment<NetworksListBinding>() {

    @Inject lateinit var networkListViewModelFactory: MyNetworksViewModelFactory

    private val networkListViewModel: MyNetworksViewModel by viewModels { networkListViewModelFactory }

    private val paginationHandler by lazy {
        EpoxyScrollListenerBinder(
            LoadMoreListener(networkListViewModel::loadMoreNetworks)
        )
    }

    override fun bind(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = NetworksListBinding.inflate(layoutInflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDataFlow()
    }

    /**
     * The first load starts in onCreate rather than onViewCreated, so it runs once per fragment
     * instance and not again each time the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to all networks when no type was passed in the arguments
        val filter = arguments?.get(ARGS_KEY_NETWORK_TYPE) as NetworkType? ?: NetworkType.ALL
        networkListViewModel.loadNetworks(filter)
    }

    override fun setupViews() = withBinding {
        paginationHandler.setRecycler(networkRecyclerView)
        swipeRefreshLayout.setOnRefreshListener { networkListViewModel.refreshNetworks() }
        networkListNoContentView.setOnActionClickListener { goToDiscoverTab() }
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        networkListViewModel.refreshIfIdle()
    }

    private fun observeDataFlow() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not render each update twice.
        networkListViewModel.isRefreshing.observe(viewLifecycleOwner) { updateRefreshStatus(it) }
        networkListViewModel.stateLiveData.observe(viewLifecycleOwner) { render(it) }
    }

    private fun openNetworkItem(networkId: String) {
        NetworkDetailsActivity.openNetworkDetails(requireContext(), networkId)
    }

    private fun render(state: AudienceViewState<*>) {
        // The no-internet error is evaluated for every state, before the per-state branch below.
        showHideNoInternetError(state)
        withBinding {
            when (state) {
                is ValueHolder<*> -> {
                    hideEmptyView()
                    // The value must be a MyNetworksModel or null; any other payload type makes
                    // this cast throw.
                    renderData(state.value as MyNetworksModel?)
                }
                is LoadingState2,
                is EmptyAdapter -> {
                    hideEmptyView()
                    renderLoading()
                }
                is EmptyState -> {
                    showEmptyView()
                    // Binding null clears previously shown networks so they do not remain behind
                    // the empty view.
                    renderData(null)
                }
                else -> handleErrors(state)
            }
        }
    }

    private fun renderData(model: MyNetworksModel?) {
        paginationHandler.bind(model?.networks) { data ->
            data?.list?.map { network ->
                networkItem(network) { openNetworkItem(network.id) }.addTo(this)
            }
        }
    }

    private fun renderLoading() {
        withBinding {
            networkRecyclerView.withModels {
                val progressModel = EventItemProgressModel()
                // A fixed id lets each loading render reuse the same progress model instead of
                // adding a new one.
                progressModel.id("eventItemProgress")
                add(progressModel)
            }
        }
    }

    /**
     * The cast requires this fragment to be hosted by NetworksContainerFragment; any other parent,
     * or none, throws when the empty-view action is clicked.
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
        withBinding { swipeRefreshLayout.isRefreshing = isRefreshing }
    }

    companion object {
        private const val ARGS_KEY_NETWORK_TYPE = "network_type"
    }
}
