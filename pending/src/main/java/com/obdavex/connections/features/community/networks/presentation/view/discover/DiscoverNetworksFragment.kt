package com.obdavex.connections.features.community.networks.presentation.view.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.community.networks.networkdetails.StartProgramBottomSheetFragment
import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.ImageModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AvailableNetwork
import unnamed.DiscoverNetworksModel
import unnamed.DiscoverNetworksViewModel
import unnamed.DisplayUtils
import unnamed.EmptyState
import unnamed.ErrorReporter2
import unnamed.ErrorState2
import unnamed.EventCategoryTitleModel_
import unnamed.FragmentDiscoverNetworksBinding
import unnamed.ListViewState
import unnamed.LoadedState
import unnamed.MvUtils
import unnamed.NetworkCardModel_
import unnamed.NetworkType
import unnamed.NetworkViewModelFactory
import unnamed.OfflineState
import unnamed.SeeAllClickHandler

@AndroidEntryPoint
class DiscoverNetworksFragment :
    Hilt_DiscoverNetworksFragment<FragmentDiscoverNetworksBinding>() {

    @Inject lateinit var discoverNetworksViewModelFactory: NetworkViewModelFactory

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

        // Every reconnect hands the reload decision to refreshIfIdle.
        discoverNetworksListViewModel.refreshIfIdle()
    }

    // endregion

    // region Base class implementation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached here rather than in onCreate because viewLifecycleOwner exists
        // only once the view is created.
        observeDataFlow()
    }

    override fun setupViews() {
        withBinding {
            swipeRefresh.setOnRefreshListener { refreshNetworks() }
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
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids
        // stacking observers when the view is recreated.
        discoverNetworksListViewModel.startProgramEvent.observe(viewLifecycleOwner, { networkId ->
            showStartProgramSheet(networkId)
        })

        discoverNetworksListViewModel.isRefreshing.observe(viewLifecycleOwner, { isRefreshing ->
            onRefreshStatusChanged(isRefreshing)
        })

        discoverNetworksListViewModel.viewState.observe(viewLifecycleOwner, { state ->
            onStateChanged(state)
        })
    }

    // endregion

    // region Apply state

    /**
     * Show the start program bottom sheet for the given network.
     *
     * @param networkId - The ID of the network.
     */
    private fun showStartProgramSheet(networkId: Int?) {
        // A null id from the event shows no sheet.
        if (networkId != null) {
            StartProgramBottomSheetFragment.show(childFragmentManager, networkId)
        }
    }

    /**
     * Show/hide the swipe refresh indicator.
     */
    private fun onRefreshStatusChanged(isRefreshing: Boolean?) {
        // A null emission throws NullPointerException here, since the value is unwrapped with !!.
        updateRefreshStatus(isRefreshing!!)
    }

    /**
     * Apply the new state of screen.
     *
     * @param state - The new state of screen.
     */
    private fun onStateChanged(state: ListViewState?) {
        // As with the refresh flag, a null state throws rather than being rendered.
        render(state!!)
    }

    /**
     * Display the new state of screen.
     *
     * @param state - The new state of screen.
     */
    private fun render(state: ListViewState<*>) {
        // show/hide no internet error
        showHideNoInternetError(state)

        withBinding {
            when (state) {
                is LoadedState -> {
                    hideLoadingView()
                    // The cast assumes every LoadedState on this screen carries a
                    // DiscoverNetworksModel; any other payload throws ClassCastException.
                    renderData(state.a as DiscoverNetworksModel)
                }
                is ErrorState2, is OfflineState -> {
                    // Error and offline states keep the loading view shown and clear the list,
                    // whereas EmptyState hides it; both pass null, so no section is built.
                    showLoadingView()
                    renderData(null)
                }
                is EmptyState -> {
                    hideLoadingView()
                    renderData(null)
                }
                else -> handleErrors(state)
            }
        }
    }

    private fun renderData(model: DiscoverNetworksModel?) = withBinding {
        val programsTitle = getString(2132017886)
        val locationsTitle = getString(2132017885)
        // The tablet flag and section titles are resolved once per render, outside the
        // model-building lambda.
        val isTabletView = requireContext().resources.getBoolean(R.bool.isTablet)

        recyclerView.withModels {
            // Show program networks
            if (model != null && !model.programNetworks.isNullOrEmpty()) {
                renderNetworksCarousel(
                    controller = this,
                    networkType = NetworkType.PRODUCT,
                    networkDisplayName = programsTitle,
                    networks = model.programNetworks!!,
                    isTabletView = isTabletView
                )
            }

            // Show location networks
            if (model != null && !model.locationNetworks.isNullOrEmpty()) {
                renderNetworksCarousel(
                    controller = this,
                    networkType = NetworkType.LOCATION,
                    networkDisplayName = locationsTitle,
                    networks = model.locationNetworks!!,
                    isTabletView = isTabletView
                )
            }
        }
    }

    private fun renderNetworksCarousel(
        controller: EpoxyController,
        networkType: NetworkType,
        networkDisplayName: String,
        networks: List<AvailableNetwork>,
        isTabletView: Boolean
    ) {
        // add padding
        DisplayUtils.addPadding(controller, 2131165673)

        controller.add(
            EventCategoryTitleModel_()
                .id("${networkType.code}title_holder".hashCode().toLong())
                .title(networkDisplayName)
                .onSeeAllClicked(
                    if (networks.size > 1) {
                        // "See all" is wired only when a section has more than one network; with
                        // one, null leaves the header without a handler.
                        SeeAllClickHandler(::seeAllNetworks).listenerFor(networkType)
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
                        NetworkCardModel_()
                            .id(network.id)
                            .image(ImageModel(network.logoUrl ?: "", 0, 0))
                            .name(network.name)
                            .membersCount(network.membersCount)
                            .time(network.time)
                            .country(network.country)
                            .vibes(network.vibes)
                            .iconRes(network.leftIcon)
                            .shouldBlock(network.shouldBlock)
                            .isJoined(network.isJoined)
                            .onItemClicked { onNetworkItemClicked(network) }
                            .onJoinNetworkClicked { onJoinNetworkClicked(network) }
                            .onMembershipClicked { showMembershipSubscription() }
                    }
                )
        )
    }

    // endregion

    // region Listeners

    private fun onNetworkItemClicked(network: AvailableNetwork) {
        openNetworkItem(network.id)
    }

    private fun onJoinNetworkClicked(network: AvailableNetwork) {
        joinNetwork(network.id, network.name)
    }

    private fun showMembershipSubscription() {
        // context is null once the fragment is detached, so a late click does nothing.
        context?.let { MvUtils.openMembershipSubscription(it) }
    }

    fun seeAllNetworks(networkType: NetworkType) {
    }

    // endregion

    // region Actions

    private fun openNetworkItem(networkId: String) {
        NetworkDetailsActivity.openNetworkDetails(requireContext(), networkId)
    }

    private fun joinNetwork(networkId: String, networkName: String) {
        val viewModel = discoverNetworksListViewModel
        viewModel.launchAction { viewModel.joinNetwork(networkId, networkName) }
    }

    private fun refreshNetworks() {
        val viewModel = discoverNetworksListViewModel
        // The load job is kept in loadJob, while the job from joinNetwork is not stored.
        viewModel.loadJob = viewModel.launchAction { viewModel.loadNetworks() }
    }

    // endregion

    // region View methods

    private fun showLoadingView() = withBinding {
        ErrorReporter2.show(loadingView)
    }

    private fun hideLoadingView() = withBinding {
        ErrorReporter2.hide(loadingView)
    }

    private fun updateRefreshStatus(isRefreshing: Boolean) = withBinding {
        swipeRefresh.isRefreshing = isRefreshing
    }

    // endregion
}
