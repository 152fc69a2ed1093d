/*
 * Shows a paginated list of events for either one category or one personal list type, chosen from
 * the parcelable extras the activity is launched with. onCreate reads those extras, sets the
 * toolbar title, builds the view model with one of two injected factories, then sets up the action
 * bar and starts observing the view model's state. Each state is rendered into the Epoxy recycler:
 * data goes through the pagination handler into buildEventModels, while loading shows a single
 * progress row. Item taps lead to tracking and navigation, or open an RSVP dialog whose accept and
 * decline results come back through onAccept and onDecline.
 */
package com.obdavex.connections.features.events.eventslist.presentation.view

import android.os.Bundle
import android.view.MenuItem
import com.airbnb.epoxy.EpoxyController
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.CategoryEventsListModel
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsListModel
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.mva.core.models.conferenceLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.obdavex.mva.core.R
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.EventsListViewModelImpl.Factory as CategoryFactory
import unnamed.EventDetailsNavigator
import com.obdavex.connections.features.events.my.presentation.epoxy.EmptyEventsHolder_ as EmptyEventsModel
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import unnamed.EventDecisionListener
import com.obdavex.connections.features.events.main.domain.model.EventItemModel
import com.obdavex.connections.utils.epoxy.EventItemProgress_ as EventItemProgressModel
import com.obdavex.connections.databinding.ActivityEventsListBinding as EventsListBinding
import unnamed.EventsListType
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.EventsListViewModel
import com.obdavex.connections.core.CommandWith
import unnamed.MvUtils
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsCategoryViewModel.Factory as MyEventsCategoryFactory
import com.obdavex.connections.features.events.eventslist.domain.model.EventsListModel
import com.obdavex.connections.utils.epoxy.EpoxyPaginationHandler
import unnamed.RsvpDialogController
import com.obdavex.connections.core.Command
import unnamed.ViewExtensions
import unnamed.bindEventItem

@AndroidEntryPoint
class EventsListActivity : Hilt_EventsListActivity(), EventDecisionListener {

  @Inject lateinit var categoryViewModelFactory: CategoryFactory

  @Inject lateinit var myEventsCategoryViewModelFactory: MyEventsCategoryFactory
  private lateinit var binding: EventsListBinding
  private lateinit var eventsListViewModel: EventsListViewModel
  /**
   * Lazy because the bound reference eventsListViewModel::loadMore reads the lateinit view model
   * when the handler is created; first access happens in subscribeObservers, after onCreate has
   * assigned it, and earlier access would throw.
   */
  private val paginationHandler by lazy {
    EpoxyPaginationHandler<EventItemModel>(Command(eventsListViewModel::loadMore))
  }

  /**
   * Lazy so supportFragmentManager is read only once a dialog is first needed.
   */
  private val rsvpDialogHandler by lazy { RsvpDialogController(supportFragmentManager) }

  private fun buildEventModels(
    controller: EpoxyController,
    paginationData: EpoxyPaginationData<EventItemModel>?
  ) {
    // Each event becomes one item with three callbacks; the join-online command is pre-bound to
    // that event. A null pagination data or null list adds no items.
    paginationData?.list?.forEach { event ->
      bindEventItem(
          event,
          { showRsvpDialog(event) },
          { openEvent(event.id, eventsListViewModel.category) },
          CommandWith(::joinOnline).bind(event))
          .addTo(controller)
    }
    // Only a non-null empty list adds the full-screen empty placeholder; a null list leaves the
    // controller with no models at all.
    if (paginationData?.list?.isEmpty() == true) {
      controller.add(
          EmptyEventsModel().apply {
            id("emptyEvents")
            fullscreen(true)
          })
    }
  }

  override fun onNetworkConnected() {
    super.onNetworkConnected()
    eventsListViewModel.onNetworkRestored()
  }

  fun joinOnline(event: EventItemModel) {
    MvUtils.openUrl(this, event.eventType?.conferenceLink())
    eventsListViewModel.trackJoinOnline(event.id)
  }

  /**
   * Two tracking calls run before navigation; the source labels sent to the navigator are the same
   * fixed strings for every list type.
   */
  private fun openEvent(eventId: String, categoryId: String) {
    eventsListViewModel.trackOpenEvent(eventId)
    eventsListViewModel.trackEventCardClicked(eventId, categoryId)
    EventDetailsNavigator.openEventDetails(this, eventId, "community", "past_events")
  }

  /**
   * The no-internet banner is updated first for every state. Loading replaces all recycler models
   * with one progress row, and any other state, including NoInternetConnection, is passed to
   * handleErrors.
   */
  private fun render(model: BaseState<EventsListModel>) {
    showHideNoInternetError(model)
    when (model) {
      is BaseState.Data ->
          paginationHandler.update(model.value.models) { controller, paginationData ->
            buildEventModels(controller, paginationData)
          }
      is BaseState.Loading ->
          binding.eventsListRecycler.withModels {
            add(EventItemProgressModel().apply { id("eventItemProgress") })
          }
      else -> handleErrors(model)
    }
  }

  /**
   * Extra keys under which the launcher must put one of the two list models.
   */
  companion object {
    private const val EVENTS_LIST_CATEGORY_KEY = "category"
    private const val EVENTS_LIST_MY_EVENTS_KEY = "myEvents"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = EventsListBinding.inflate(layoutInflater)

    val category = intent.extras?.getParcelable<CategoryEventsListModel>(EVENTS_LIST_CATEGORY_KEY)
    val myEventsListModel =
        intent.extras?.getParcelable<MyEventsListModel>(EVENTS_LIST_MY_EVENTS_KEY)

    // Precedence is category title, then list type: for example, no category and type HOSTING
    // gives hosting_events, while no category with any other type, or no extras, gives the generic
    // title.
    binding.listToolbar.title =
        category?.title
            ?: if (myEventsListModel?.type == EventsListType.PAST) {
              getString(R.string.past_events)
            } else if (myEventsListModel?.type == EventsListType.HOSTING) {
              getString(R.string.hosting_events)
            } else {
              getString(R.string.events_list_title)
            }

    // A category wins if both extras are present; if neither is present, error throws
    // IllegalStateException and the activity cannot start.
    eventsListViewModel =
        when {
          category != null ->
              (categoryViewModelFactory as CategoryFactory).create(category)
          myEventsListModel != null ->
              (myEventsCategoryViewModelFactory as MyEventsCategoryFactory).create(
                  myEventsListModel)
          else -> {
            error("Didn't expect such case")
          }
        }

    // subscribeObservers must stay after the view model assignment because it reads
    // eventsListViewModel and the lazy pagination handler.
    setContentView(binding.root)
    setupActionBar()
    subscribeObservers()
  }

  private fun setupActionBar() {
    setSupportActionBar(binding.listToolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
  }

  /**
   * Data and Loading hide the banner; every other state leaves it as it was, so an error that
   * follows a no-internet state keeps the banner visible.
   */
  private fun showHideNoInternetError(state: BaseState<EventsListModel>) {

    when (state) {
      is BaseState.NoInternetConnection -> ViewExtensions.show(binding.noInternetErrorLayout.noInternetView)
      is BaseState.Data,
      is BaseState.Loading -> ViewExtensions.hide(binding.noInternetErrorLayout.noInternetView)
      else -> Unit
    }
  }

  /**
   * The activity itself is passed as the decision listener, so the dialog's choice is delivered to
   * onAccept or onDecline.
   */
  private fun showRsvpDialog(event: EventItemModel) {
    rsvpDialogHandler.showRsvpDialog(
        RsvpEventInfoModel(
            event.id,
            event.image,
            event.name,
            event.date,
            event.hostName,
            event.isMyEvent,
            event.rsvp),
        this)
  }

  override fun onAccept(eventId: String) {
    eventsListViewModel.acceptEvent(eventId)
  }

  override fun onDecline(eventId: String) {
    eventsListViewModel.declineEvent(eventId)
  }

  private fun subscribeObservers() {
    // The handler is attached to the recycler before observation starts, so every render that
    // calls update finds it already set up.
    paginationHandler.setup(binding.eventsListRecycler)

    eventsListViewModel.modelLiveData.observe(this) {
      render(it)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar's up arrow is handled exactly like the back button.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // The custom exit animation is applied right after super.onBackPressed, and finish then ends
    // the activity explicitly.
    overridePendingTransition(R.anim.exit_animation_left, R.anim.exit_animation_right)
    finish()
  }
}
