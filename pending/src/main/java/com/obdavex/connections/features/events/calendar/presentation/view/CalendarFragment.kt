package com.obdavex.connections.features.events.calendar.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import unnamed.EventItemModel
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.mva.core.models.conferenceLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CalendarInvitationViewModel
import unnamed.CommonUtils
import unnamed.DateHeaderItem
import unnamed.DateHeaderModel
import unnamed.DiscoverEventsViewModelFactory
import unnamed.EmptyEventsModel
import unnamed.EmptyState
import unnamed.EventDecisionListener
import unnamed.EventItemProgressModel
import unnamed.EventListItem
import unnamed.ItemClickAction
import unnamed.ListViewState
import unnamed.LoadedState
import unnamed.LoadingState2
import unnamed.MvUtils
import unnamed.NetworkLiveCallsBinding
import unnamed.RecyclerViewBinder
import unnamed.RsvpDialogController
import unnamed.SearchResponse
import unnamed.SeparatorModel
import unnamed.buildEventCardModel

@AndroidEntryPoint
class CalendarFragment : Hilt_CalendarFragment<NetworkLiveCallsBinding>(), EventDecisionListener {

    @Inject
    lateinit var calendarViewModelFactory: DiscoverEventsViewModelFactory
    private val calendarViewModel: CalendarInvitationViewModel by viewModels {
        calendarViewModelFactory
    }
    /**
     * Lazy, so the view model is first read when setupViews binds the recycler, not at
     * construction.
     */
    private val paginationHandler: RecyclerViewBinder by lazy {
        RecyclerViewBinder(calendarViewModel::loadMore)
    }
    private val rsvpDialogHandler: RsvpDialogController by lazy {
        // Uses childFragmentManager so the dialog belongs to this fragment.
        RsvpDialogController(childFragmentManager)
    }

    override fun onAccept(eventId: String) {
        calendarViewModel.acceptEvent(eventId, "all_events", "community")
    }

    override fun onDecline(eventId: String) {
        calendarViewModel.declineEvent(eventId, "all_events", "community")
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        // Reloads after connectivity returns, once the base handling has run.
        calendarViewModel.refreshIfIdle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDataFlow()
    }

    override fun setupViews() {
        withBinding {
            paginationHandler.setRecycler(calendarRecycler)
            swipeRefresh.setOnRefreshListener {
                calendarViewModel.loadInitialEvents()
            }
        }
    }

    override fun bind(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        NetworkLiveCallsBinding.inflate(layoutInflater, container, attachToRoot)

    private fun observeDataFlow() {
        // Both LiveData streams are force-unwrapped, so a null emission throws here. Observing
        // with viewLifecycleOwner drops these observers when the view is destroyed, so a recreated
        // view does not get duplicates.
        calendarViewModel.eventsState.observe(viewLifecycleOwner) { render(it!!) }
        calendarViewModel.refreshStatus.observe(viewLifecycleOwner) { updateRefreshStatus(it!!) }
    }

    private fun render(model: ListViewState<*>) {
        // The no-internet error is updated for every state before the list is rendered.
        showHideNoInternetError(model)
        withBinding {
            when (model) {
                is LoadedState -> with((model.data as SearchResponse).events) {
                    // When the page data or its items are null, no models are added.
                    paginationHandler.bind(this) { paginationData ->
                        paginationData?.items?.map { item ->
                            when (item) {
                                is DateHeaderItem -> {
                                    DateHeaderModel()
                                        .apply {
                                            // The id is the hash of title and subtitle joined, so
                                            // headers with the same joined text collide: "a"+"bc"
                                            // and "ab"+"c" both hash "abc".
                                            id((item.title + item.subtitle).hashCode().toLong())
                                            title(item.title)
                                            subtitle(item.subtitle)
                                        }
                                        .addTo(this@bind)
                                }
                                is EventListItem -> {
                                    val event = item.event
                                    buildEventCardModel(
                                        event,
                                        { showRsvpDialog(item.event) },
                                        { openEvent(item.event.id) },
                                        ItemClickAction(::joinOnline).forItem(event)
                                    ).addTo(this@bind)
                                }
                            }
                        }
                    }
                }
                is LoadingState2 -> {
                    // withModels replaces the whole list, so only the progress row shows while
                    // loading. Its fixed id keeps it stable across rebuilds.
                    calendarRecycler.withModels {
                        add(
                            EventItemProgressModel()
                                .apply { id("eventItemProgress") }
                        )
                    }
                }
                is EmptyState -> {
                    // The empty state likewise replaces the list, with a separator above the empty
                    // message.
                    calendarRecycler.withModels {
                        add(
                            SeparatorModel()
                                .apply { id("eventSectionsSeparator") }
                        )
                        add(
                            EmptyEventsModel()
                                .apply { id("emptyEvents") }
                        )
                    }
                }
                else -> {
                    // Every state not matched above goes to the shared error handling.
                    handleErrors(model)
                }
            }
        }
    }

    private fun updateRefreshStatus(isRefreshing: Boolean) {
        withBinding {
            swipeRefresh.isRefreshing = isRefreshing
        }
    }

    private fun openEvent(eventId: String) {
        CommonUtils.openEventDetailsDefault(requireContext(), eventId, "community", "calendar")
        calendarViewModel.openEvent(eventId)
    }

    fun joinOnline(event: EventItemModel) {
        // cardType may be null, so the link passed on can be null.
        MvUtils.openUrl(requireActivity(), event.cardType?.conferenceLink())
        calendarViewModel.joinEvent(event.id)
    }

    private fun showRsvpDialog(event: EventItemModel) {
        with(event) {
            rsvpDialogHandler.showRsvpDialog(
                RsvpEventInfoModel(id, title, date, logoUrl, status, type, location),
                this@CalendarFragment
            )
        }
    }
}
