/*
 * Shows one network's live calls as an Epoxy list inside a swipe-to-refresh recycler, backed by a
 * view model built through an injected factory. onViewCreated reads the tab position and network
 * id from the arguments, starts the load, then observes the view model's state and refresh flag.
 * render turns a Data state into paged rows through the pagination handler, and other states into
 * a progress row, an empty-state row or error handling. Row callbacks open event details, show an
 * RSVP dialog whose answers return through onAccept and onDecline, or open the call's conference
 * link. A broadcast only sets a flag, and the reload waits for the next onResume.
 */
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
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.models.conferenceLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.obdavex.connections.core.CommandWith
import com.obdavex.connections.features.events.my.presentation.epoxy.DateHolder_ as AnnouncementDateHolder
import unnamed.EventDetailsNavigator
import com.obdavex.connections.features.events.calendar.domain.model.CalendarModel.CalendarCell.DateHeader
import com.obdavex.connections.features.events.my.presentation.epoxy.EmptyEventsHolder_ as EmptyEventsModel
import com.obdavex.connections.features.events.my.presentation.epoxy.message
import unnamed.EventDecisionListener
import com.obdavex.connections.features.events.calendar.domain.model.CalendarModel.CalendarCell.EventItem
import com.obdavex.connections.features.events.main.domain.model.EventItemModel
import com.obdavex.connections.utils.epoxy.EventItemProgress_ as EventItemProgressModel
import unnamed.EventViewModelFactory2
import com.obdavex.connections.features.events.calendar.domain.model.CalendarModel
import com.obdavex.connections.core.Command
import unnamed.MvUtils
import unnamed.NetworkEventsViewModel
import com.obdavex.connections.databinding.FragmentCalendarBinding
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.connections.utils.epoxy.EpoxyPaginationHandler
import unnamed.RsvpDialogController
import com.obdavex.connections.utils.epoxy.SeparatorHolder_ as SeparatorModel
import unnamed.bindEventItem as buildEventItem

@AndroidEntryPoint
class NetworkLiveCallsFragment :
    Hilt_NetworkLiveCallsFragment<FragmentCalendarBinding>(),
    EventDecisionListener {

  @Inject
  lateinit var networkLiveCallsViewModelFactory: EventViewModelFactory2

  /**
   * Read from the arguments and passed to the view model load; 0 picks the no_events_description
   * empty text, and any other value picks the upcoming text.
   */
  private var tabPosition = 0
  private val networkLiveCallsViewModel: NetworkEventsViewModel by viewModels { networkLiveCallsViewModelFactory }
  /**
   * Lazy, so it is built on first use in setupViews or render; building it also resolves the view
   * model, because the bound loadMore reference captures it.
   */
  private val paginationHandler: EpoxyPaginationHandler<CalendarModel.CalendarCell> by lazy {
    // Requests the page after the last one received
    EpoxyPaginationHandler(Command(networkLiveCallsViewModel::loadMore))
  }
  /**
   * Lazy because childFragmentManager can only be used once the fragment is attached.
   */
  private val rsvpDialogHandler: RsvpDialogController by lazy {
    RsvpDialogController(childFragmentManager)
  }

  private var networkId: String = ""
  /**
   * Set by the receiver and cleared in onResume after a refresh, so any number of broadcasts while
   * the screen is hidden cause a single refresh.
   */
  private var isNeedToRefreshCallsList = false

  /**
   * Ignores the intent's contents; receiving the action is the whole signal.
   */
  private val refreshLiveCallScreen = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      isNeedToRefreshCallsList = true
    }
  }

  companion object {
    const val KEY_NETWORK_ID = "KEY_NETWORK_ID"
    const val KEY_LIVE_CALL_TYPE: String = " KEY_LIVE_CALL_TYPE"
  }

  private fun observeDataFlow() {
    networkLiveCallsViewModel.modelLiveData.observe(viewLifecycleOwner) { render(it) }
    networkLiveCallsViewModel.isRefreshing.observe(viewLifecycleOwner) { updateRefreshStatus(it) }
  }

  /**
   * The no-internet check runs for every state before the switch, and any state other than Data,
   * Loading or Empty goes to handleErrors.
   */
  private fun render(state: BaseState<*>) {
    showHideNoInternetError(state)
    withBinding {
      when (state) {
        is BaseState.Data -> {
          // The cast assumes Data always carries a CalendarModel; the handler passes its
          // controller and the current page to buildEventList.
          paginationHandler.update((state.value as CalendarModel).cells) { controller, page ->
            buildEventList(controller, page)
          }
        }

        is BaseState.Loading -> {
          calendarRecycler.withModels { buildProgressItem(this) }
        }

        is BaseState.Empty -> {
          calendarRecycler.withModels { buildEmptyEventsState(this) }
        }

        else -> {
          handleErrors(state)
        }
      }
    }
  }

  /**
   * A null page adds no rows; otherwise each DateHeader becomes a date row and each EventItem an
   * event row, in list order. The result of map is discarded and only the iteration matters.
   */
  private fun buildEventList(epoxyController: EpoxyController, page: EpoxyPaginationData<CalendarModel.CalendarCell>?) {
    with (epoxyController) {
      page?.list?.map { data ->
        when (data) {
          is DateHeader -> {
            AnnouncementDateHolder().apply {
              // The id is the hash of the joined strings, so two headers whose start and end join
              // to the same text, for example "10:00" and "11:00", share the id of "10:0011:00".
              id((data.startDate + data.endDate).hashCode().toLong())
              startDate(data.startDate)
              endDate(data.endDate)
            }.addTo(this)
          }

          is EventItem -> {
            // Wires three callbacks: the RSVP dialog, the details screen, and a join command
            // already bound to this event.
            data.event.let { event ->
              buildEventItem(
                  event,
                  { showRsvpDialog(data.event) },
                  { openEvent(data.event.id) },
                  CommandWith(this@NetworkLiveCallsFragment::joinOnline).bind(event),
              )
            }.addTo(this)
          }
        }
      }
    }
  }

  private fun buildEmptyEventsState(epoxyController: EpoxyController) {
    with (epoxyController) {
      // Fixed ids work because this builder adds each row only once per build.
      add(SeparatorModel().apply { id("eventSectionsSeparator") })
      add(EmptyEventsModel().apply {
        id("emptyEvents")
        fullscreen(true)
        message(if (tabPosition == 0) getString(R.string.no_events_description)
                else getString(R.string.no_events_upcoming_description))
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
      paginationHandler.setup(calendarRecycler)
      swipeLayout.setOnRefreshListener {
        refreshList()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    context?.registerBroadcastReceiver(refreshLiveCallScreen, "action_refresh_live_calls")
    // A missing bundle or key falls back to tab 0.
    tabPosition = (arguments?.getInt(KEY_LIVE_CALL_TYPE) ?: 0)
    networkId = arguments?.getString(KEY_NETWORK_ID) ?: ""
    // The third argument is always null here.
    networkLiveCallsViewModel.loadEventsForNetwork(tabPosition, networkId, null)
    observeDataFlow()
  }

  private fun openEvent(eventId: String) {
    EventDetailsNavigator.openEventDetails(requireContext(), eventId, "community", "calendar")
    // The view model is told about the open after navigation has been started.
    networkLiveCallsViewModel.onEventOpened(eventId)
  }

  private fun showRsvpDialog(eventItemModel: EventItemModel) {
    with(eventItemModel) {
      rsvpDialogHandler.showRsvpDialog(
          RsvpEventInfoModel(id, image, name, date, hostName, isMyEvent, rsvp),
          this@NetworkLiveCallsFragment
      )
    }
  }

  override fun onAccept(eventId: String) {
    // The view model sends the answer and then reloads the first page.
    updateRefreshStatus(true)
    networkLiveCallsViewModel.acceptEvent(eventId)
  }

  override fun onDecline(eventId: String) {
    updateRefreshStatus(true)
    networkLiveCallsViewModel.declineEvent(eventId)
  }

  private fun refreshList() {
    networkLiveCallsViewModel.refresh()
  }

  fun joinOnline(eventItemModel: EventItemModel) {
    // The link comes from the event type, and the join is reported to the view model after the
    // open call.
    MvUtils.openUrl(requireActivity(), eventItemModel.eventType?.conferenceLink())
    networkLiveCallsViewModel.onJoinOnline(eventItemModel.id)
  }

  private fun updateRefreshStatus(isRefreshing: Boolean) {
    withBinding { swipeLayout.isRefreshing = isRefreshing }
  }

  override fun onDestroy() {
    context?.unregisterBroadcastReceiver(refreshLiveCallScreen)
    super.onDestroy()
  }

  override fun onNetworkConnected() {
    super.onNetworkConnected()
    // The base handling runs first, then the view model is told the connection is back.
    networkLiveCallsViewModel.onNetworkRestored()
  }

  override fun onResume() {
    // The pending refresh is started before the base onResume runs.
    if (isNeedToRefreshCallsList) {
      refreshList()
      isNeedToRefreshCallsList = false
    }
    super.onResume()
  }

  /**
   * Inflates the calendar layout binding that withBinding exposes to the rest of the fragment.
   */
  override fun bind(
      layoutInflater: LayoutInflater,
      container: ViewGroup?,
      attachToRoot: Boolean,
  ) = FragmentCalendarBinding.inflate(layoutInflater, container, attachToRoot)
}
