/*
 * Shows a paginated, pull-to-refresh list of networks, filtered by a network type taken from the
 * fragment arguments. onCreate sets the view model's filter and starts the first page load.
 * setupViews connects the recycler to a pagination binder whose load-more callback is the view
 * model's loadMoreNetworks, and observeDataFlow sends three LiveData streams to the UI. Each state
 * becomes item models, a single progress row, or error handling. Item callbacks open network
 * details, join a network, or send a membership broadcast.
 */
package com.obdavex.connections.features.community.networks.presentation.view.discoverseeall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.community.networks.networkdetails.StartProgramBottomSheetFragment
import com.obdavex.mva.core.models.ImageModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.DiscoverNetworkListBinding
import unnamed.DiscoverNetworkListItemModel_
import unnamed.DiscoverNetworkListModel
import unnamed.DiscoverNetworkListViewModelFactory
import unnamed.DiscoverPaginationBlock
import unnamed.EventItemProgressModel_
import unnamed.MvUtils
import unnamed.NetworkType
import unnamed.NetworksViewModel
import unnamed.RecyclerViewBinder
import unnamed.ResumableAction
import unnamed.TypedDelegate

@AndroidEntryPoint
class DiscoverNetworkListFragment : Hilt_DiscoverNetworkListFragment<DiscoverNetworkListBinding>() {

    @Inject
    lateinit var discoverNetworkListViewModelFactory: DiscoverNetworkListViewModelFactory

    /**
     * Created lazily on first access, so the injected factory must already be set by then;
     * onCreate is the earliest use here.
     */
    private val discoverNetworkListViewModel: NetworksViewModel by viewModels {
        discoverNetworkListViewModelFactory
    }

    /**
     * Lazy, so building the binder, and touching the view model through the method reference,
     * waits until setupViews first uses it.
     */
    private val paginationHandler: RecyclerViewBinder by lazy {
        RecyclerViewBinder(TypedDelegate(discoverNetworkListViewModel::loadMoreNetworks))
    }

    companion object {
        /**
         * Argument key read in onCreate; if it is missing or null, the filter falls back to
         * NetworkType.ALL.
         */
        private const val ARGS_KEY_NETWORK_TYPE = "network_type"
    }

    override fun setupViews() {
        withBinding {
            paginationHandler.setRecycler(networkRecyclerView)
            swipeRefresh.setOnRefreshListener {
                // Each pull-to-refresh launches a new DiscoverPaginationBlock and overwrites
                // primaryJob with the returned job.
                discoverNetworkListViewModel.primaryJob =
                    discoverNetworkListViewModel.launchAction(
                        DiscoverPaginationBlock(discoverNetworkListViewModel, null, 4)
                    )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDataFlow()
    }

    override fun bind(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        DiscoverNetworkListBinding.inflate(layoutInflater, container, attachToRoot)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast lets a missing argument fall through to ALL, but a value of another
        // type would throw. The filter is set before the first load below so that load already
        // uses it.
        discoverNetworkListViewModel.networkFilter =
            arguments?.get(ARGS_KEY_NETWORK_TYPE) as NetworkType? ?: NetworkType.ALL
        discoverNetworkListViewModel.launchAction(
            DiscoverPaginationBlock(discoverNetworkListViewModel, null, 1)
        )
    }

    private fun joinNetwork(networkId: String, networkName: String) {
        discoverNetworkListViewModel.launchAction(
            ResumableAction(discoverNetworkListViewModel, networkId, networkName, null, 4)
        )
    }

    private fun observeDataFlow() {
        // Only a non-null id opens the start-program bottom sheet; null emissions are ignored.
        discoverNetworkListViewModel.networkQuests.observe(viewLifecycleOwner) { networkId ->
            if (networkId !== null) {
                StartProgramBottomSheetFragment.show(childFragmentManager, networkId)
            }
        }

        // This stream carries a Boolean that only toggles the swipe-refresh spinner.
        discoverNetworkListViewModel.networks.observe(viewLifecycleOwner) { isRefreshing ->
            updateRefreshStatus(isRefreshing)
        }

        discoverNetworkListViewModel.stateLiveData.observe(viewLifecycleOwner) { setupUiState ->
            render(setupUiState)
        }
    }

    private fun openNetworkItem(networkId: String) {
        NetworkDetailsActivity.openNetworkDetails(requireContext(), networkId)
    }

    private fun render(
        setupUiState: BaseState<DiscoverNetworkListModel>
    ) {
        // The no-internet error is updated for every state before the branch below picks the list
        // content.
        showHideNoInternetError(setupUiState)
        withBinding {
            when (setupUiState) {
                is BaseState.Data<DiscoverNetworkListModel> -> {
                    renderData(setupUiState.value)
                }
                is BaseState.Loading<*>, is BaseState.NoInternetConnection<*> -> renderLoading()
                is BaseState.Empty<*> -> renderData(null)
                else -> handleErrors(setupUiState)
            }
        }
    }

    private fun renderData(domainModel: DiscoverNetworkListModel?) {
        // Each network becomes an item keyed by its id and is added to the binder's update
        // receiver. Its click, join and membership callbacks capture that network's id and title.
        paginationHandler.update(domainModel?.networks) { paginationBlock ->
            paginationBlock?.apply {
                list?.map { it ->
                    DiscoverNetworkListItemModel_().apply {
                        id(it.id)
                        // A null image URL becomes an empty string.
                        image = ImageModel(it.imageUrl.orEmpty(), 0, 0)
                        title = it.title
                        topicCount = it.topicCount
                        memberCount = it.memberCount
                        joined = it.joined
                        available = it.available
                        lastUpdated = it.lastUpdated
                        onItemClicked = { openNetworkItem(it.id) }
                        onJoinNetworkClicked = { joinNetwork(it.id, it.title) }
                        onMembershipClicked = { showMembershipSubscription() }
                    }.addTo(this@update)
                }
            }
        }
    }

    private fun renderLoading() {
        withBinding {
            // Replaces the list content with a single progress row that has a fixed id.
            networkRecyclerView.withModels {
                add(EventItemProgressModel_().apply { id("eventItemProgress") })
            }
        }
    }

    private fun showMembershipSubscription() {
        // If the fragment is not attached, context is null and no broadcast is sent.
        context?.let {
            MvUtils.sendCommunityBroadcast(it)
        }
    }

    private fun updateRefreshStatus(isActive: Boolean) {
        withBinding {
            swipeRefresh.isRefreshing = isActive
        }
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        // Runs after the base class's reconnect handling.
        discoverNetworkListViewModel.refreshIfIdle()
    }
}
