package com.obdavex.connections.features.events.eventslist.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.CategoryEventsListModel
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsListModel
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.mva.core.R
import com.obdavex.mva.core.base.BaseFragment
import com.obdavex.mva.core.models.conferenceLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActionHolder
import unnamed.AudienceViewState
import unnamed.CategoryEventsViewModelFactory
import unnamed.CommonUtils
import unnamed.EmptyEventsModel
import unnamed.EpoxyPaginationData
import unnamed.EventDecisionListener
import unnamed.EventItemModel
import unnamed.EventItemProgressModel
import unnamed.EventsListData
import unnamed.EventsListViewModel
import unnamed.FragmentEventsBinding
import unnamed.LoadMoreTrigger
import unnamed.LoadingState2
import unnamed.MyEventsViewModelFactory
import unnamed.RecyclerViewBinder
import unnamed.RsvpDialogController
import unnamed.ValueHolder
import unnamed.eventCardModel
import unnamed.openLink
import unnamed.space

@AndroidEntryPoint
class EventsFragment : BaseFragment<FragmentEventsBinding>(), EventDecisionListener {

  @Inject lateinit var categoryViewModelFactory: CategoryEventsViewModelFactory
  @Inject lateinit var myEventsCategoryViewModelFactory: MyEventsViewModelFactory

  private lateinit var eventsListViewModel: EventsListViewModel

  /**
   * Created on first use, binding loadMore of whichever view model is assigned at that moment.
   * Later reassignments of eventsListViewModel are not seen by it.
   */
  private val paginationHandler: RecyclerViewBinder by lazy { createPaginationHandler() }
  private val rsvpDialogHandler: RsvpDialogController by lazy { createRsvpDialogHandler() }

  // Factory
  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): FragmentEventsBinding = FragmentEventsBinding
    .inflate(layoutInflater, container, attachToRoot)

  /**
   * The view model is assigned before super.onViewCreated. Setup reached from there, including the
   * lazily created paginationHandler that binds its loadMore, then finds it initialized.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val category = activity?.intent?.extras?.getParcelable<CategoryEventsListModel>(EVENTS_LIST_CATEGORY_KEY)
    val myEvents = activity?.intent?.extras?.getParcelable<MyEventsListModel>(EVENTS_LIST_MY_EVENTS_KEY)

    // Extras are read from the host activity's intent, not from fragment arguments. A category
    // wins when both extras are present. With neither, error() throws IllegalStateException.
    eventsListViewModel = when {
      category != null -> {
        categoryViewModelFactory.create(category)
      }
      myEvents != null -> {
        myEventsCategoryViewModelFactory.create(myEvents)
      }
      else -> {
        error("Didn't expect such case")
      }
    }
    super.onViewCreated(view, savedInstanceState)
  }

  override fun setupViews() {
    withBinding {
      subscribeObservers()
    }
  }

  // Create PaginationHandler
  private fun createPaginationHandler(): RecyclerViewBinder {
    return RecyclerViewBinder(LoadMoreTrigger(eventsListViewModel::loadMore))
  }

  // Init paginationHandler & subscribe viewModel states
  private fun subscribeObservers() {
    // Attaching to the recycler connects loadMore, so pagination starts only once the view exists.
    // binding!! throws if there is no view.
    paginationHandler.attach(binding!!.eventsListRecycler)

    eventsListViewModel.viewState.observe(this) {
      render(it!!)
    }
  }

  // EventDecisionListener
  override fun onAccept(eventId: String) {
    eventsListViewModel.markAttending(eventId, "all_events", "community")
  }

  override fun onDecline(eventId: String) {
    eventsListViewModel.unmarkAttending(eventId, "all_events", "community")
  }

  // Other
  override fun onNetworkConnected() {
    super.onNetworkConnected()
    eventsListViewModel.refreshIfIdle()
  }

  @SuppressWarnings("MaxLineLength")
  private fun buildEvents(sRoot: EpoxyController, data: EpoxyPaginationData?) {
    data?.models?.map { listItem ->
      eventCardModel(
        listItem,
        { showRsvpDialog(listItem) },
        { openEvent(listItem.id, eventsListViewModel.getFilterKey()) },
        ActionHolder(::joinOnline).toFlow(listItem)
      ).addTo(sRoot)
    }

    // Null data fails this check and takes the spacer branch, so only an explicitly empty list
    // shows the empty card. The layout manager is reset to a vertical list for that card.
    if (data?.models?.isEmpty() == true) {
      binding?.eventsListRecycler?.layoutManager =
        LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

      sRoot.add(
        EmptyEventsModel().apply {
          id("emptyEvents")
          hasShadow(true)
          message(getString(R.string.no_events_message))
        }
      )
    } else {
      sRoot.space(height = R.dimen.padding_60)
    }
  }

  private fun addProgressItem(sRoot: EpoxyController) {
    sRoot.add(
      EventItemProgressModel().id("eventItemProgress")
    )
  }

  private fun createRsvpDialogHandler(): RsvpDialogController = RsvpDialogController(childFragmentManager)

  private fun openEvent(eventId: String, categoryId: String) {
    // Opening details first unsaves the event and records the current filter key as its category,
    // then navigates.
    eventsListViewModel.unsaveEvent(eventId)
    eventsListViewModel.setEventCategory(eventId, categoryId)
    CommonUtils.openEventDetailsDefault(requireContext(), eventId, "community", "past_events")
  }

  private fun showRsvpDialog(event: EventItemModel) = rsvpDialogHandler.show(
    rsvpEventInfoModel = RsvpEventInfoModel(
      id = event.id,
      startDateTime = event.startDateTime,
      endDateTime = event.endDateTime,
      isRsvped = event.isRsvped,
      isRsvpLoading = event.isRsvpLoading,
      eventCategory = event.eventCategory,
      endDate = event.endDate,
    ),
    eventDecisionListener = this
  )

  @SuppressWarnings("MaxLineLength")
  fun joinOnline(event: EventItemModel) {
    requireActivity().openLink(event.cardType?.conferenceLink())
    eventsListViewModel.joinOnlineClicked(event.id)
  }

  // Render
  @SuppressWarnings("MaxLineLength")
  private fun render(it: AudienceViewState<EventsListData>) {
    showHideNoInternetError(it)
    // The no-internet error is updated for every state before dispatching. States that are neither
    // data nor loading go to handleErrors.
    when (it) {
      is ValueHolder -> paginationHandler.submitData(it.value.models, ::buildEvents)
      is LoadingState2 -> binding?.eventsListRecycler?.withModels(::addProgressItem)
      else -> handleErrors(it)
    }
  }

  companion object {
    private const val EVENTS_LIST_CATEGORY_KEY = "category"
    private const val EVENTS_LIST_MY_EVENTS_KEY = "myEvents"
  }
}
