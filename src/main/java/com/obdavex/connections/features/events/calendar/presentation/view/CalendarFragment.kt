/*
 * Shows a paged list of calendar events and redraws it each time the view model publishes a new
 * state. The view model comes from an injected factory and exposes two LiveData streams, a state
 * and a refreshing flag, which onViewCreated observes to drive render and the swipe indicator.
 * Data states go through a pagination handler that is given the view model's loadMore for fetching
 * later pages, while Loading and Empty states draw fixed placeholder rows directly. Taps on each
 * event card lead to an RSVP dialog, the event details screen or an online join. Accept and
 * decline choices from the dialog come back through the EventDecisionListener callbacks.
 */
package com.obdavex.connections.features.events.calendar.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.events.main.domain.model.EventItemModel
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.mva.core.models.conferenceLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.obdavex.connections.features.events.calendar.presentation.viewmodel.CalendarViewModel as CalendarInvitationViewModel
import unnamed.EventDetailsNavigator
import com.obdavex.connections.features.events.calendar.domain.model.CalendarModel.CalendarCell.DateHeader as DateHeaderItem
import com.obdavex.connections.features.events.my.presentation.epoxy.DateHolder_ as DateHeaderModel
import com.obdavex.connections.features.events.calendar.presentation.viewmodel.CalendarViewModelFactory
import com.obdavex.connections.features.events.my.presentation.epoxy.EmptyEventsHolder_ as EmptyEventsModel
import unnamed.EventDecisionListener
import com.obdavex.connections.utils.epoxy.EventItemProgress_ as EventItemProgressModel
import com.obdavex.connections.features.events.calendar.domain.model.CalendarModel.CalendarCell.EventItem as EventListItem
import com.obdavex.connections.core.CommandWith
import unnamed.MvUtils
import com.obdavex.connections.databinding.FragmentCalendarBinding
import com.obdavex.connections.core.Command
import com.obdavex.connections.utils.epoxy.EpoxyPaginationHandler
import com.obdavex.connections.features.events.calendar.domain.model.CalendarModel
import unnamed.RsvpDialogController
import com.obdavex.connections.utils.epoxy.SeparatorHolder_ as SeparatorModel
import unnamed.bindEventItem as buildEventCardModel

@AndroidEntryPoint
class CalendarFragment : Hilt_CalendarFragment<FragmentCalendarBinding>(), EventDecisionListener {

    /**
     * Hilt sets this field, and it must be set before calendarViewModel is first read, because the
     * viewModels delegate only asks for the factory then.
     */
    @Inject
    lateinit var calendarViewModelFactory: CalendarViewModelFactory
    private val calendarViewModel: CalendarInvitationViewModel by viewModels {
        calendarViewModelFactory
    }
    /**
     * Built lazily, so the view model is not touched until the handler is first used.
     */
    private val paginationHandler: EpoxyPaginationHandler<CalendarModel.CalendarCell> by lazy {
        EpoxyPaginationHandler(Command(calendarViewModel::loadMore))
    }
    /**
     * Uses childFragmentManager, so the dialogs it shows belong to this fragment.
     */
    private val rsvpDialogHandler: RsvpDialogController by lazy {
        RsvpDialogController(childFragmentManager)
    }

    /**
     * Reached from the RSVP dialog, because showRsvpDialog registers this fragment as its
     * listener.
     */
    override fun onAccept(eventId: String) {
        calendarViewModel.acceptEvent(eventId)
    }

    override fun onDecline(eventId: String) {
        calendarViewModel.declineEvent(eventId)
    }

    /**
     * Runs the base reaction first, then lets the view model react to the restored connection.
     */
    override fun onNetworkConnected() {
        super.onNetworkConnected()
        calendarViewModel.onNetworkRestored()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDataFlow()
    }

    override fun setupViews() {
        withBinding {
            paginationHandler.setup(calendarRecycler)
            swipeLayout.setOnRefreshListener {
                calendarViewModel.refresh()
            }
        }
    }

    override fun bind(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentCalendarBinding.inflate(layoutInflater, container, attachToRoot)

    private fun observeDataFlow() {
        // Both observers follow viewLifecycleOwner, so they stop with the view. A null value would
        // throw at the !! operator.
        calendarViewModel.modelLiveData.observe(viewLifecycleOwner) { render(it!!) }
        calendarViewModel.isRefreshing.observe(viewLifecycleOwner) { updateRefreshStatus(it!!) }
    }

    private fun render(model: BaseState<*>) {
        // The no-internet banner is updated for every state before the list is redrawn.
        showHideNoInternetError(model)
        withBinding {
            when (model) {
                is BaseState.Data -> with((model.value as CalendarModel).cells) {
                    // Maps the handler's current page list to epoxy models. A null paginationData
                    // or list adds nothing.
                    paginationHandler.update(this) { controller, paginationData ->
                        paginationData?.list?.map { item ->
                            when (item) {
                                is DateHeaderItem -> {
                                    DateHeaderModel()
                                        .apply {
                                            // Headers with equal startDate and endDate values get
                                            // the same id.
                                            id((item.startDate + item.endDate).hashCode().toLong())
                                            startDate(item.startDate)
                                            endDate(item.endDate)
                                        }
                                        .addTo(controller)
                                }
                                is EventListItem -> {
                                    val event = item.event
                                    // The card gets three actions: open the RSVP dialog, open
                                    // details by id, and join online with this event bound in.
                                    buildEventCardModel(
                                        event,
                                        { showRsvpDialog(item.event) },
                                        { openEvent(item.event.id) },
                                        CommandWith(::joinOnline).bind(event)
                                    ).addTo(controller)
                                }
                            }
                        }
                    }
                }
                is BaseState.Loading -> {
                    // Loading replaces the whole list with one progress row that has a fixed id.
                    calendarRecycler.withModels {
                        add(
                            EventItemProgressModel()
                                .apply { id("eventItemProgress") }
                        )
                    }
                }
                is BaseState.Empty -> {
                    // Empty draws a separator followed by the empty-events row.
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
                    // Any other BaseState subtype is handed to handleErrors.
                    handleErrors(model)
                }
            }
        }
    }

    private fun updateRefreshStatus(isRefreshing: Boolean) {
        withBinding {
            swipeLayout.isRefreshing = isRefreshing
        }
    }

    private fun openEvent(eventId: String) {
        // Opens details with the fixed labels "community" and "calendar", then reports the open to
        // the view model.
        EventDetailsNavigator.openEventDetails(requireContext(), eventId, "community", "calendar")
        calendarViewModel.trackOpenEvent(eventId)
    }

    fun joinOnline(event: EventItemModel) {
        // The link is taken from eventType, so a null eventType passes null to openUrl.
        MvUtils.openUrl(requireActivity(), event.eventType?.conferenceLink())
        calendarViewModel.trackJoinOnline(event.id)
    }

    private fun showRsvpDialog(event: EventItemModel) {
        with(event) {
            // Copies the event's fields into an RsvpEventInfoModel and passes this fragment as the
            // listener for onAccept and onDecline.
            rsvpDialogHandler.showRsvpDialog(
                RsvpEventInfoModel(id, image, name, date, hostName, isMyEvent, rsvp),
                this@CalendarFragment
            )
        }
    }
}
