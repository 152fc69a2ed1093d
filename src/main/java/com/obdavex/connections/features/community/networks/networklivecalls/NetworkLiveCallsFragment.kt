package com.obdavex.connections.features.community.networks.networklivecalls

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyController
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.models.conferenceLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActionBinder
import unnamed.AnnouncementDateHolder
import unnamed.AudienceViewState
import unnamed.CommonUtils
import unnamed.DateHeader
import unnamed.EmptyEventsModel
import unnamed.EmptyState
import unnamed.EpoxyPaginationData
import unnamed.EventDecisionListener
import unnamed.EventItem
import unnamed.EventItemModel
import unnamed.EventItemProgressModel
import unnamed.EventViewModelFactory
import unnamed.LiveCallsResult
import unnamed.LoadMoreListener
import unnamed.LoadingState
import unnamed.MvUtils
import unnamed.NetworkEventsViewModel
import unnamed.NetworkLiveCallsBinding
import unnamed.ReadyState
import unnamed.RecyclerViewBinder
import unnamed.RsvpDialogController
import unnamed.SeparatorModel
import unnamed.ValueHolder
import unnamed.buildEventItem

@AndroidEntryPoint
class NetworkLiveCallsFragment :
    Hilt_NetworkLiveCallsFragment<NetworkLiveCallsBinding>(),
    EventDecisionListener {

  @Inject
  lateinit var networkLiveCallsViewModelFactory: EventViewModelFactory

  private var tabPosition = 0
  private val networkLiveCallsViewModel: NetworkEventsViewModel by viewModels { networkLiveCallsViewModelFactory }
  private val paginationHandler: RecyclerViewBinder by lazy {
    RecyclerViewBinder(
        LoadMoreListener {
          // Requests the next page starting after the last received cursor
          if (canLoadMore) {
            networkLiveCallsViewModel.loadEventsForNetwork(tabPosition, networkId, pageEndCursor)
          }
        }
    )
  }
  private val rsvpDialogHandler: RsvpDialogController by lazy {
    RsvpDialogController(childFragmentManager)
  }

  private var networkId: String = ""
  private var pageEndCursor: String = ""
  private var isNeedToRefreshCallsList = false

  private var canLoadMore = false
  private val refreshLiveCallScreen = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      // The receiver only sets a flag. The reload itself waits for the next onResume.
      isNeedToRefreshCallsList = true
    }
  }

  companion object {
    const val KEY_NETWORK_ID = "KEY_NETWORK_ID"
    const val KEY_LIVE_CALL_TYPE: String = " KEY_LIVE_CALL_TYPE"
  }

  private fun observeDataFlow() {
    networkLiveCallsViewModel.stateLiveData.observe(viewLifecycleOwner) { render(it) }
  }

  private fun render(state: AudienceViewState<*>) {
    // The no-internet error is shown or hidden for every state, before the list is rebuilt.
    showHideNoInternetError(state)
    withBinding {
      when (state) {
        is ValueHolder -> {
          // Any ValueHolder reaching this screen must hold a LiveCallsResult, or the cast throws.
          paginationHandler.bind((state.value as LiveCallsResult).pagination) { page ->
            buildEventList(state, this, page)
          }
        }

        is LoadingState -> {
          calendarRecycler.withModels { buildProgressItem(this) }
        }

        is EmptyState -> {
          calendarRecycler.withModels { buildEmptyEventsState(this) }
        }

        is ReadyState -> {}
        else -> {
          handleErrors(state)
        }
      }
    }
  }

  private fun buildEventList(state: ValueHolder<*>, epoxyController: EpoxyController, page: EpoxyPaginationData?) {
    with (epoxyController) {
      page?.items?.map { data ->
        val pagination = (state.value as LiveCallsResult).pagination
        // The cursor and canLoadMore come from the whole result, so every item writes the same
        // values. A null end cursor is stored as an empty string, and the load-more listener then
        // sends that.
        pageEndCursor = pagination.endCursor ?: ""
        canLoadMore = pagination.canLoadMore
        when (data) {
          is DateHeader -> {
            // A date header is shown only once per start date
            if (!networkLiveCallsViewModel.pendingItems.containsKey(data.startDate)) {
              // Once a start date is recorded in the view model's pendingItems, no later item with
              // that start date adds another header, in this build or any later one.
              networkLiveCallsViewModel.pendingItems[data.startDate] = data
              AnnouncementDateHolder().apply {
                // The id comes from the start and end dates, so Epoxy sees the same header as the
                // same model across rebuilds.
                id((data.startDate + data.endDate).hashCode().toLong())
                startDate(data.startDate)
                endDate(data.endDate)
              }.addTo(this)
            }
          }

          is EventItem -> {
            data.event.let { event ->
              event.buildEventItem(
                  { showRsvpDialog(data.event) },
                  { openEvent(data.event.id) },
                  ActionBinder(this@NetworkLiveCallsFragment::joinOnline).bind(event),
              )
            }.addTo(this)
          }
        }
      }
      // Every successful page build clears both the sticky load-more state and the refresh
      // spinner.
      updateLoadingMore(false)
      updateRefreshStatus(false)
    }
  }

  private fun buildEmptyEventsState(epoxyController: EpoxyController) {
    with (epoxyController) {
      add(SeparatorModel().apply { id("eventSectionsSeparator") })
      add(EmptyEventsModel().apply {
        id("emptyEvents")
        fullscreen(true)
        title(getString(R.string.no_events))
        // Tab 0 gets one empty-state description. Every other tab position gets the upcoming
        // description.
        description(if (tabPosition == 0) getString(R.string.no_events_description)
                    else getString(R.string.no_events_upcoming_description))
        imageId(R.drawable.ic_no_events_list)
      })
    }
  }

  private fun buildProgressItem(epoxyController: EpoxyController) {
    with(epoxyController) {
      add(EventItemProgressModel().apply { id("eventItemProgress") })
    }
  }

  override fun setupViews() {
    withBinding {
      paginationHandler.setRecycler(calendarRecycler)
      swipeRefresh.setOnRefreshListener {
        refreshList()
        // The swipe spinner is hidden right away, not when the new page arrives.
        updateRefreshStatus(false)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    context?.registerBroadcastReceiver(refreshLiveCallScreen, "action_refresh_live_calls")
    // A missing argument gives tab 0 and an empty network id.
    tabPosition = (arguments?.getInt(KEY_LIVE_CALL_TYPE) ?: 0)
    networkId = arguments?.getString(KEY_NETWORK_ID) ?: ""
    // A null cursor requests the first page, and refreshList does the same.
    networkLiveCallsViewModel.loadEventsForNetwork(tabPosition, networkId, null)
    observeDataFlow()
  }

  private fun openEvent(eventId: String) {
    CommonUtils.openEventDetailsDefault(requireContext(), eventId, "community", "calendar")
    networkLiveCallsViewModel.onEventOpened(eventId)
  }

  private fun showRsvpDialog(eventItemModel: EventItemModel) {
    rsvpDialogHandler.showRsvpDialog(RsvpEventInfoModel(
        id = eventItemModel.id,
        image = eventItemModel.image,
        name = eventItemModel.name,
        eventDate = eventItemModel.date,
        hostName = eventItemModel.hostName,
        isMyEvent = eventItemModel.isMyEvent,
        rsvpModel = eventItemModel.rsvp), this)
  }

  private fun updateLoadingMore(isLoadingMore: Boolean) {
    paginationHandler.isSticky = isLoadingMore
  }

  override fun onAccept(eventId: String) {
    networkLiveCallsViewModel.acceptEvent(eventId, "network", "community")
    // The first page is reloaded one second after the accept call, with the spinner shown. If the
    // view is already gone, nothing is posted.
    view?.postDelayed({
      updateRefreshStatus(true)
      refreshList()
    }, 1000)
  }

  override fun onDecline(eventId: String) {
    networkLiveCallsViewModel.declineEvent(eventId, "network", "community")
    view?.postDelayed({
      updateRefreshStatus(true)
      refreshList()
    }, 1000)
  }

  private fun refreshList() {
    networkLiveCallsViewModel.loadEventsForNetwork(tabPosition, networkId, null)
  }

  fun joinOnline(eventItemModel: EventItemModel) {
    MvUtils.openUrl(requireActivity(), eventItemModel.eventType?.conferenceLink())
    networkLiveCallsViewModel.onJoinOnline(eventItemModel.id)
  }

  private fun updateRefreshStatus(isRefreshing: Boolean) {
    withBinding { swipeRefresh.isRefreshing = isRefreshing }
  }

  override fun onDestroy() {
    // Unregistering only in onDestroy means a broadcast that arrives while the view is destroyed
    // can still set the refresh flag.
    context?.unregisterBroadcastReceiver(refreshLiveCallScreen)
    super.onDestroy()
  }

  override fun onNetworkConnected() {
    super.onNetworkConnected()
    networkLiveCallsViewModel.refreshIfIdle()
  }

  override fun onResume() {
    if (isNeedToRefreshCallsList) {
      updateRefreshStatus(true)
      refreshList()
      // Clearing the flag after the reload means one broadcast triggers at most one refresh.
      isNeedToRefreshCallsList = false
    }
    super.onResume()
  }

  override fun bind(
      layoutInflater: LayoutInflater,
      container: ViewGroup?,
      attachToRoot: Boolean,
  ) = NetworkLiveCallsBinding.inflate(layoutInflater, container, attachToRoot)
}
