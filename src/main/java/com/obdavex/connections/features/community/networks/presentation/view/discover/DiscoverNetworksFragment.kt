/*
 * Shows the discover-networks screen as up to two titled horizontal carousels, one for program
 * networks and one for location networks. The data comes from a fragment-scoped view model. Once
 * the view exists, two LiveData streams are observed: the refresh flag drives the pull-to-refresh
 * spinner, and each screen state goes through render, which switches the loading view and rebuilds
 * the Epoxy models. User actions are passed back to the view model or open other activities. These
 * actions are swipe refresh, reconnect, join, card taps and "see all". The injected factory must
 * be set before the view model is first read.
 */
package com.obdavex.connections.features.community.networks.presentation.view.discover

import com.obdavex.connections.features.community.networks.presentation.view.discover_see_all.DiscoverNetworkListActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.core.Command
import com.obdavex.connections.databinding.FragmentDiscoverNetworksBinding
import com.obdavex.connections.features.community.networks.domain.model.DiscoverNetworkModel
import com.obdavex.connections.features.community.networks.domain.model.DiscoverNetworksModel
import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.community.networks.presentation.epoxy.mapToDiscoverNetworkCardHolder
import com.obdavex.connections.features.community.networks.presentation.viewmodel.DiscoverNetworksViewModel
import com.obdavex.connections.features.community.networks.presentation.viewmodel.DiscoverNetworksViewModelFactory
import com.obdavex.connections.features.events.discover.presentation.epoxy.EventCategoryTitleHolder_
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.MvUtils

@AndroidEntryPoint
class DiscoverNetworksFragment :
    Hilt_DiscoverNetworksFragment<FragmentDiscoverNetworksBinding>() {

    /**
     * Read lazily by the viewModels delegate below, so the view model must not be touched before
     * Hilt has injected this lateinit field, or the read throws.
     */
    @Inject lateinit var discoverNetworksViewModelFactory: DiscoverNetworksViewModelFactory

    /**
     * The default viewModels owner is this fragment, so the same view model instance is handed
     * back across configuration changes.
     */
    private val discoverNetworksListViewModel: DiscoverNetworksViewModel by viewModels {
        discoverNetworksViewModelFactory
    }

    // region Fragment lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // endregion

    // region Connection observer

    override fun onNetworkConnected() {
        super.onNetworkConnected()

        // Every reconnect hands the reload decision to the view model.
        discoverNetworksListViewModel.onNetworkRestored()
    }

    // endregion

    // region Base class implementation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again for a recreated view. On registration LiveData replays its latest value, so
        // the screen is redrawn at once.
        observeDataFlow()
    }

    override fun setupViews() {
        withBinding {
            // The listener only asks the view model to refresh. The spinner is turned off solely
            // by a later isRefreshing value reaching updateRefreshStatus.
            swipeRefreshLayout.setOnRefreshListener { refreshNetworks() }
        }
    }

    override fun bind(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentDiscoverNetworksBinding {
        return FragmentDiscoverNetworksBinding.inflate(layoutInflater, container, attachToRoot)
    }

    // endregion

    // region Observers

    private fun observeDataFlow() {
        discoverNetworksListViewModel.isRefreshing.observe(viewLifecycleOwner, { isRefreshing ->
            onRefreshStatusChanged(isRefreshing)
        })

        discoverNetworksListViewModel.modelLiveData.observe(viewLifecycleOwner, { state ->
            onStateChanged(state)
        })
    }

    // endregion

    // region Apply state

    /**
     * Show/hide the swipe refresh indicator.
     */
    private fun onRefreshStatusChanged(isRefreshing: Boolean?) {
        // The observed flag is copied straight to the spinner.
        updateRefreshStatus(isRefreshing!!)
    }

    /**
     * Apply the new state of screen.
     *
     * @param state - The new state of screen.
     */
    private fun onStateChanged(state: BaseState<DiscoverNetworksModel>?) {
        render(state!!)
    }

    /**
     * Display the new state of screen.
     *
     * @param state - The new state of screen.
     */
    private fun render(state: BaseState<DiscoverNetworksModel>) {
        // show/hide no internet error
        showHideNoInternetError(state is BaseState.NoInternetConnection)

        withBinding {
            // Maps each state onto the screen. Data hides the loader and draws carousels. Loading
            // and NoInternetConnection show the loader and clear the list. Empty hides the loader
            // and clears the list. Error hides the loader and shows a toast. Any other subtype
            // changes nothing here.
            when (state) {
                is BaseState.Data -> {
                    hideLoadingView()
                    renderData(state.value)
                }
                is BaseState.Loading, is BaseState.NoInternetConnection -> {
                    showLoadingView()
                    renderData(null)
                }
                is BaseState.Empty -> {
                    hideLoadingView()
                    renderData(null)
                }
                is BaseState.Error -> {
                    hideLoadingView()
                    // No renderData call on this path, so carousels from the last Data state stay
                    // visible under the toast.
                    showToast(state.message)
                }
                else -> Unit
            }
        }
    }

    /**
     * Every call rebuilds the whole model list from the given model, so passing null produces an
     * empty list.
     */
    private fun renderData(model: DiscoverNetworksModel?) = withBinding {
        val programsTitle = getString(R.string.discover_network_section_product)
        val locationsTitle = getString(R.string.discover_network_section_location)
        // Read once per render from a resource boolean and used to choose how many cards fit on
        // screen.
        val isTabletView = requireContext().resources.getBoolean(R.bool.isTablet)

        recyclerView.withModels {
            // Show program networks
            if (model != null && model.programNetworks.isNotEmpty()) {
                // Programs always come before locations. Each section is skipped when the model is
                // null or its list is empty; for example, 0 program and 3 location networks give
                // only the location title and carousel.
                renderNetworksCarousel(
                    controller = this,
                    networkType = NetworkType.PRODUCT,
                    networkDisplayName = programsTitle,
                    networks = model.programNetworks,
                    isTabletView = isTabletView
                )
            }

            // Show location networks
            if (model != null && model.locationNetworks.isNotEmpty()) {
                renderNetworksCarousel(
                    controller = this,
                    networkType = NetworkType.LOCATION,
                    networkDisplayName = locationsTitle,
                    networks = model.locationNetworks,
                    isTabletView = isTabletView
                )
            }
        }
    }

    private fun renderNetworksCarousel(
        controller: EpoxyController,
        networkType: NetworkType,
        networkDisplayName: String,
        networks: List<DiscoverNetworkModel>,
        isTabletView: Boolean
    ) {
        // Ids are hashes of the type code plus a fixed suffix, so they stay the same across
        // rebuilds and Epoxy can match the title and carousel rows between renders.
        controller.add(
            EventCategoryTitleHolder_()
                .id("${networkType.code}title_holder".hashCode().toLong())
                .title(networkDisplayName)
                .openSeeAll(
                    if (networks.size > 1) {
                        // "See all" is only offered for more than one network: a list of 1 passes
                        // null, a list of 2 or more passes the command.
                        Command { seeAllNetworks(networkType) }
                    } else {
                        null
                    }
                )
        )

        controller.add(
            CarouselModel_()
                .id("${networkType.code}carousel".hashCode().toLong())
                .numViewsToShowOnScreen(if (isTabletView) 2.08f else 1.08f)
                .padding(
                    Carousel.Padding.resource(
                        R.dimen.padding_20,
                        R.dimen.padding_20
                    )
                )
                .models(
                    networks.map { network ->
                        network.mapToDiscoverNetworkCardHolder(
                            onItemClicked = { onNetworkItemClicked(network) },
                            onJoinNetworkClicked = { onJoinNetworkClicked(network) },
                            onMembershipClicked = { showMembershipSubscription() }
                        )
                    }
                )
        )
    }

    // endregion

    // region Listeners

    private fun onNetworkItemClicked(network: DiscoverNetworkModel) {
        // Only the id is handed to the details screen.
        openNetworkItem(network.id)
    }

    private fun onJoinNetworkClicked(network: DiscoverNetworkModel) {
        // The fragment makes no UI change here; the view model receives both the id and the
        // display title.
        joinNetwork(network.id, network.title)
    }

    private fun showMembershipSubscription() {
        // context is null once the fragment is detached, and in that case the broadcast is skipped
        // instead of throwing.
        context?.let { MvUtils.sendCommunityBroadcast(it) }
    }

    fun seeAllNetworks(networkType: NetworkType) {
        // requireContext throws if the fragment is not attached when the command runs.
        DiscoverNetworkListActivity.startActivity(requireContext(), networkType)
    }

    // endregion

    // region Actions

    private fun openNetworkItem(networkId: String) {
        NetworkDetailsActivity.openNetworkDetails(requireContext(), networkId)
    }

    private fun joinNetwork(networkId: String, networkName: String) {
        discoverNetworksListViewModel.joinNetwork(networkId, networkName)
    }

    private fun refreshNetworks() {
        // Triggers the reload; spinner and list updates come back through the two observed
        // streams.
        discoverNetworksListViewModel.refresh()
    }

    // endregion

    // region View methods

    private fun showLoadingView() = withBinding {
        loadingView.show()
    }

    private fun hideLoadingView() = withBinding {
        loadingView.hide()
    }

    private fun updateRefreshStatus(isRefreshing: Boolean) = withBinding {
        // Sets the indicator directly, so a false value also hides a spinner started by the user's
        // swipe.
        swipeRefreshLayout.isRefreshing = isRefreshing
    }

    // endregion
}
