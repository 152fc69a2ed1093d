/*
 * Shows the user's accepted events in an Epoxy-backed recycler and turns user actions into view
 * model calls or new screens. The view model comes from an injected factory, and observeDataFlow
 * links its LiveData to render. render picks a layout by state: a data state with no accepted
 * events gets an empty message, a non-empty one is paged through the pagination handler, and
 * loading shows a progress row. Resume, swipe-to-refresh and network return each ask the view
 * model to reload. RSVP answers come back through the EventDecisionListener callbacks.
 */
package com.obdavex.connections.features.events.my.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventActivity
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsListActivity
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsListModel
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.conferenceLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.obdavex.connections.core.CommandWith
import com.obdavex.connections.features.events.my.presentation.epoxy.CreateEventHolder_
import com.obdavex.connections.utils.epoxy.addSpacer
import com.obdavex.connections.features.events.my.presentation.viewmodel.MyEventsViewModelFactory
import com.obdavex.connections.features.events.my.presentation.epoxy.EmptyEventsHolder_ as EmptyEventsModel
import com.obdavex.connections.features.events.my.presentation.epoxy.message
import com.obdavex.connections.features.events.my.presentation.epoxy.showIllustration
import unnamed.EventDecisionListener
import unnamed.EventDetailsNavigator
import com.obdavex.connections.features.events.my.domain.model.MyEventsModel.MyEventsItemsModel.EventItem
import com.obdavex.connections.features.events.main.domain.model.EventItemModel
import com.obdavex.connections.utils.epoxy.EventItemProgress_ as EventItemProgressModel
import unnamed.EventsListType
import com.obdavex.connections.databinding.FragmentMyEventsBinding
import unnamed.MessageTypeChecks
import unnamed.MvUtils
import com.obdavex.connections.features.events.my.domain.model.MyEventsModel
import com.obdavex.connections.features.events.my.presentation.viewmodel.MyEventsViewModel
import com.obdavex.connections.core.Command
import com.obdavex.connections.utils.epoxy.EpoxyPaginationHandler
import unnamed.RsvpDialogController

/**
 * Passes itself to the RSVP dialog as the decision listener, so onAccept and onDecline get the
 * user's choice.
 */
@AndroidEntryPoint
class MyEventsFragment : Hilt_MyEventsFragment<FragmentMyEventsBinding>(), EventDecisionListener {
  /**
   * The viewModels delegate reads this only on first access of myEventsViewModel, so injection
   * must finish before then.
   */
  @Inject
  lateinit var myEventsViewModelFactory: MyEventsViewModelFactory

  /**
   * Stays false until observeDataFlow copies the view model's value, and is read again each time
   * the models are rebuilt.
   */
  @JvmField
  var canCreateEvent: Boolean = false

  val myEventsViewModel: MyEventsViewModel by viewModels { myEventsViewModelFactory }

  /**
   * Lazy, so it is made on first use in setupViews or renderData; its Command asks the view model
   * for the next page.
   */
  private val paginationHandler: EpoxyPaginationHandler<MyEventsModel.MyEventsItemsModel> by lazy {
    EpoxyPaginationHandler(Command(myEventsViewModel::loadMore))
  }

  /**
   * Uses childFragmentManager, so the dialog belongs to this fragment rather than the activity.
   */
  private val rsvpDialogHandler: RsvpDialogController by lazy {
    RsvpDialogController(childFragmentManager)
  }

  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): FragmentMyEventsBinding = FragmentMyEventsBinding.inflate(layoutInflater, container, attachToRoot)

  override fun setupViews() {
    withBinding {
      // Attached before any data arrives, because renderData builds its models through this
      // handler.
      paginationHandler.setup(myEventsRecycler)
      swipeLayout.setOnRefreshListener { myEventsViewModel.refresh() }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observers are registered here, once the view and viewLifecycleOwner exist.
    observeDataFlow()
  }

  override fun onNetworkConnected() {
    super.onNetworkConnected()
    myEventsViewModel.onNetworkRestored()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the list reloads when the user returns from the create, details or
    // list screens.
    myEventsViewModel.getMyEvents()
  }

  private fun observeDataFlow() {
    // Copied once per view creation, before the observers run, so a later change in the view model
    // takes effect only on the next view.
    canCreateEvent = myEventsViewModel.canCreateEvent
    // Collection is restarted each time the fragment reaches STARTED again, and ends with the view.
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The sync starts in the fragment's own lifecycleScope, not this block's scope, so leaving
        // STARTED does not cancel it and each restart begins another one.
        syncGoogleCalendar()
      }
    }
    myEventsViewModel.isRefreshing.observe(viewLifecycleOwner) { isRefreshing ->
      updateRefreshStatus(isRefreshing)
    }
    // Each emission rebuilds the whole recycler content.
    myEventsViewModel.modelLiveData.observe(viewLifecycleOwner) { model ->
      render(model)
    }
  }

  fun openCreateEvent() {
    val context = requireContext()
    context.startActivity(Intent(context, CreateEventActivity::class.java))
  }

  override fun onAccept(eventId: String) {
    myEventsViewModel.acceptEvent(eventId)
  }

  override fun onDecline(eventId: String) {
    myEventsViewModel.declineEvent(eventId)
  }

  fun joinOnline(event: EventItemModel) {
    // With no event type, conferenceLink is never called and openUrl receives null.
    MvUtils.openUrl(requireActivity(), event.eventType?.conferenceLink())
    myEventsViewModel.trackJoinOnline(event.id)
  }

  private fun openEvent(eventId: String) {
    // The last two arguments are fixed labels for where the details screen was opened from.
    EventDetailsNavigator.openEventDetails(requireContext(), eventId, "community", "my_events")
    myEventsViewModel.trackOpenEvent(eventId)
  }

  private fun openSection(type: EventsListType) {
    val context = requireContext()
    val modelData = MyEventsListModel(type)
    val eventsListIntent = Intent(context, EventsListActivity::class.java)
    // The list type travels to EventsListActivity as a parcel-style extra under the "myEvents"
    // key.
    eventsListIntent.putExtra("myEvents", modelData)
    context.startActivity(eventsListIntent)
  }

  private fun render(model: BaseState<MyEventsModel>) {
    // Runs for every state, before the branch below.
    showHideNoInternetError(model)
    withBinding {
      when (model) {
        is BaseState.Data -> {
          // Only acceptedEvents decides this; a data state with zero accepted events shows the
          // empty layout and skips the pagination handler.
          if (model.value.acceptedEvents.list.isEmpty()) {
            renderEmpty(model)
          } else {
            renderData(model)
          }
        }
        is BaseState.Loading -> renderLoading()
        else -> handleErrors(model)
      }
    }
  }

  private fun renderEmpty(model: BaseState.Data<MyEventsModel>) {
    withBinding {
      myEventsRecycler.withModels {
        binding?.let {
          // The layout manager is set again on every build, and only while the binding is still
          // present.
          it.myEventsRecycler.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        }
        // The create entry, when allowed, sits above the empty message.
        renderCreateEventEntry(this)
        EmptyEventsModel()
          .showIllustration(true)
          .message(getString(R.string.no_events_message))
          .id("emptyEvents")
          .addTo(this)
      }
    }
  }

  private fun renderLoading() {
    withBinding {
      myEventsRecycler.withModels {
        // While loading, the controller holds only this spacer and one progress row.
        addSpacer(2131165672)
        val progressModel = EventItemProgressModel()
        progressModel.id("eventItemProgress")
        add(progressModel)
      }
    }
  }

  private fun renderData(model: BaseState.Data<MyEventsModel>) {
    // The handler calls back with the controller and the current page data; if the data is null,
    // only the create entry is added.
    paginationHandler.update(model.value.acceptedEvents) { controller, paginationData ->
      renderCreateEventEntry(controller)
      paginationData?.list?.forEach { item ->
        if (item is EventItem) {
          val event = item.event
          // Each card has three actions: open details, open the RSVP dialog, and join online with
          // this event bound to the command.
          MessageTypeChecks
            .buildEventCard(
              event,
              { openEvent(item.event.id) },
              { showRSVPDialog(item.event) },
              CommandWith(this@MyEventsFragment::joinOnline).bind(event)
            )
            .addTo(controller)
        }
      }
    }
  }

  private fun renderCreateEventEntry(controller: EpoxyController) {
    // The entry is added only when the view model's flag is true; otherwise the controller is left
    // unchanged.
    if (canCreateEvent) {
      controller.add(
        CreateEventHolder_().apply {
          id("create_event")
          onClicked(Command(::openCreateEvent))
        }
      )
    }
  }

  private fun updateRefreshStatus(isRefreshing: Boolean) {
    withBinding {
      swipeLayout.isRefreshing = isRefreshing
    }
  }

  private fun showRSVPDialog(eventInfoModel: EventItemModel) {
    // Passing this as the listener sends the answer to onAccept or onDecline, which call the view
    // model.
    rsvpDialogHandler.showRsvpDialog(
      RsvpEventInfoModel(
        id = eventInfoModel.id,
        eventTitle = eventInfoModel.image,
        eventLocation = eventInfoModel.name,
        eventDate = eventInfoModel.date,
        eventHostName = eventInfoModel.hostName,
        isRsvped = eventInfoModel.isMyEvent,
        rsvpModel = eventInfoModel.rsvp
      ),
      this
    )
  }

  private fun syncGoogleCalendar() {
    lifecycleScope.launch {
      myEventsViewModel.syncGoogleCalendar()
    }
  }
}
