/*
 * Lists events for either one category or the user's own events, choosing a view model by which
 * parcelable extra the host activity's intent carries. The view model's LiveData is observed for
 * the view's lifetime. Data states go through the pagination handler into Epoxy cards, Loading
 * shows one progress item, and other states go to error handling. A card's RSVP tap opens a dialog
 * whose accept or decline returns through the EventDecisionListener methods to the view model.
 * Other card taps open event details or a conference link. The view model must be assigned before
 * the lazy pagination handler is first used.
 */
package com.obdavex.connections.features.events.eventslist.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.CategoryEventsListModel
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsListModel
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.mva.core.R
import com.obdavex.connections.core.Command
import com.obdavex.mva.core.models.conferenceLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.obdavex.connections.core.CommandWith
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.EventsListViewModelImpl.Factory as CategoryEventsViewModelFactory
import unnamed.EventDetailsNavigator
import com.obdavex.connections.features.events.my.presentation.epoxy.EmptyEventsHolder_ as EmptyEventsModel
import com.obdavex.connections.features.events.my.presentation.epoxy.message
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import unnamed.EventDecisionListener
import com.obdavex.connections.features.events.main.domain.model.EventItemModel
import com.obdavex.connections.utils.epoxy.EventItemProgress_ as EventItemProgressModel
import com.obdavex.connections.features.events.eventslist.domain.model.EventsListModel as EventsListData
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.EventsListViewModel
import com.obdavex.connections.databinding.FragmentEventsListBinding
import unnamed.MvUtils
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsCategoryViewModel.Factory as MyEventsCategoryFactory
import com.obdavex.connections.utils.epoxy.EpoxyPaginationHandler
import unnamed.RsvpDialogController
import unnamed.bindEventItem as eventCardModel
import com.obdavex.connections.utils.epoxy.addSpacer

@AndroidEntryPoint
class EventsFragment : Hilt_EventsFragment<FragmentEventsListBinding>(), EventDecisionListener {

  @Inject lateinit var categoryViewModelFactory: CategoryEventsViewModelFactory
  @Inject lateinit var myEventsCategoryViewModelFactory: MyEventsCategoryFactory

  private lateinit var eventsListViewModel: EventsListViewModel

  private val paginationHandler: EpoxyPaginationHandler<EventItemModel> by lazy { createPaginationHandler() }
  private val rsvpDialogHandler: RsvpDialogController by lazy { createRsvpDialogHandler() }

  // Factory
  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): FragmentEventsListBinding = FragmentEventsListBinding
    .inflate(layoutInflater, container, attachToRoot)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Both extras come from the host activity's intent, not from fragment arguments.
    val category = activity?.intent?.extras?.getParcelable<CategoryEventsListModel>(EVENTS_LIST_CATEGORY_KEY)
    val myEvents = activity?.intent?.extras?.getParcelable<MyEventsListModel>(EVENTS_LIST_MY_EVENTS_KEY)

    // The guard keeps the same view model when the view is created again for this fragment
    // instance. A category extra wins when both extras are present.
    if (!::eventsListViewModel.isInitialized) eventsListViewModel = when {
      category != null -> {
        categoryViewModelFactory.create(category)
      }
      myEvents != null -> {
        myEventsCategoryViewModelFactory.create(myEvents)
      }
      else -> {
        // With neither extra present, error throws IllegalStateException.
        error("Didn't expect such case")
      }
    }
    // The assignment comes first, so code run from the base class after this point finds
    // eventsListViewModel initialized.
    super.onViewCreated(view, savedInstanceState)
  }

  override fun setupViews() {
    withBinding {
      subscribeObservers()
    }
  }

  // Create PaginationHandler
  private fun createPaginationHandler(): EpoxyPaginationHandler<EventItemModel> {
    // The bound reference reads eventsListViewModel when the lazy first runs, so touching the
    // handler before onViewCreated assigns it would throw.
    return EpoxyPaginationHandler(Command(eventsListViewModel::loadMore))
  }

  // Init paginationHandler & subscribe viewModel states
  private fun subscribeObservers() {
    // binding!! throws if this runs without a created view.
    paginationHandler.setup(binding!!.eventsListRecycler)

    // Observing with viewLifecycleOwner drops the observer when the view is destroyed. A null
    // state would throw at it!!.
    eventsListViewModel.modelLiveData.observe(viewLifecycleOwner) {
      render(it!!)
    }
  }

  // EventDecisionListener
  override fun onAccept(eventId: String) {
    eventsListViewModel.acceptEvent(eventId)
  }

  override fun onDecline(eventId: String) {
    eventsListViewModel.declineEvent(eventId)
  }

  // Other
  override fun onNetworkConnected() {
    super.onNetworkConnected()
    eventsListViewModel.onNetworkRestored()
  }

  @SuppressWarnings("MaxLineLength")
  private fun buildEvents(sRoot: EpoxyController, data: EpoxyPaginationData<EventItemModel>?) {
    // Each item becomes one card with three actions: RSVP dialog, open details, and join online,
    // with the item bound into the command.
    data?.list?.map { listItem ->
      eventCardModel(
        listItem,
        { showRsvpDialog(listItem) },
        { openEvent(listItem.id, eventsListViewModel.category) },
        CommandWith(::joinOnline).bind(listItem)
      ).addTo(sRoot)
    }

    // A null list is not treated as empty. For example, null data skips this branch and only adds
    // the spacer.
    if (data?.list?.isEmpty() == true) {
      // The empty state gets a vertical LinearLayoutManager before the fullscreen empty model is
      // added.
      binding?.eventsListRecycler?.layoutManager =
        LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

      sRoot.add(
        EmptyEventsModel().apply {
          id("emptyEvents")
          fullscreen(true)
          message(getString(R.string.no_events_message))
        }
      )
    } else {
      // A non-empty list ends with bottom padding.
      sRoot.addSpacer(R.dimen.padding_60)
    }
  }

  /**
   * Loading renders this single progress item in place of the list models.
   */
  private fun addProgressItem(sRoot: EpoxyController) {
    sRoot.add(
      EventItemProgressModel().id("eventItemProgress")
    )
  }

  private fun createRsvpDialogHandler(): RsvpDialogController = RsvpDialogController(childFragmentManager)

  /**
   * Both tracking calls run before navigating. The category id comes from the view model.
   */
  private fun openEvent(eventId: String, categoryId: String) {
    eventsListViewModel.trackOpenEvent(eventId)
    eventsListViewModel.trackEventCardClicked(eventId, categoryId)
    EventDetailsNavigator.openEventDetails(requireContext(), eventId, "community", "past_events")
  }

  /**
   * Passing this as the listener routes the dialog's accept and decline into onAccept and
   * onDecline.
   */
  private fun showRsvpDialog(event: EventItemModel) = rsvpDialogHandler.showRsvpDialog(
    event = RsvpEventInfoModel(
      id = event.id,
      eventTitle = event.image,
      eventLocation = event.name,
      eventDate = event.date,
      eventHostName = event.hostName,
      isRsvped = event.isMyEvent,
      rsvpModel = event.rsvp,
    ),
    onDialogActionListener = this
  )

  @SuppressWarnings("MaxLineLength")
  fun joinOnline(event: EventItemModel) {
    // The link is null when eventType is null.
    MvUtils.openUrl(requireActivity(), event.eventType?.conferenceLink())
    eventsListViewModel.trackJoinOnline(event.id)
  }

  // Render
  @SuppressWarnings("MaxLineLength")
  private fun render(it: BaseState<EventsListData>) {
    // The no-internet check runs for every state before the state is handled.
    showHideNoInternetError(it)
    when (it) {
      is BaseState.Data -> paginationHandler.update(it.value.models, ::buildEvents)
      is BaseState.Loading -> binding?.eventsListRecycler?.withModels(::addProgressItem)
      else -> handleErrors(it)
    }
  }

  companion object {
    private const val EVENTS_LIST_CATEGORY_KEY = "category"
    private const val EVENTS_LIST_MY_EVENTS_KEY = "myEvents"
  }
}
