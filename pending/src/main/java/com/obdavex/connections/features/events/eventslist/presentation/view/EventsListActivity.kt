package com.obdavex.connections.features.events.eventslist.presentation.view

import android.os.Bundle
import android.view.MenuItem
import com.airbnb.epoxy.EpoxyController
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.CategoryEventsListModel
import com.obdavex.connections.features.events.eventslist.presentation.viewmodel.MyEventsListModel
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.mva.common.CategoryEventsListViewModelFactory
import com.obdavex.mva.common.MyEventsListViewModelFactory
import com.obdavex.mva.core.models.conferenceLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AudienceViewState
import unnamed.BaseActivity
import unnamed.CategoryFactory
import unnamed.CommonUtils
import unnamed.EmptyAdapter
import unnamed.EmptyEventsModel
import unnamed.EpoxyPaginationData
import unnamed.EventDecisionListener
import unnamed.EventItemModel
import unnamed.EventItemProgressModel
import unnamed.EventsListBinding
import unnamed.EventsListType
import unnamed.EventsListViewModel
import unnamed.ItemClickAction
import unnamed.LoadingState2
import unnamed.MvUtils
import unnamed.MyEventsCategoryFactory
import unnamed.ProfileResult2
import unnamed.RecyclerViewBinder
import unnamed.RsvpDialogController
import unnamed.TypedDelegate
import unnamed.ValueHolder
import unnamed.ViewVisibilityUtils
import unnamed.bindEventItem

@AndroidEntryPoint
class EventsListActivity : BaseActivity(), EventDecisionListener {

  @Inject lateinit var categoryViewModelFactory: CategoryFactory

  @Inject lateinit var myEventsCategoryViewModelFactory: MyEventsCategoryFactory
  private lateinit var binding: EventsListBinding
  private lateinit var eventsListViewModel: EventsListViewModel
  /**
   * Lazy because it captures eventsListViewModel, which is assigned only in onCreate. Touching
   * this before then throws for the uninitialized lateinit.
   */
  private val paginationHandler by lazy {
    RecyclerViewBinder(TypedDelegate(eventsListViewModel::loadMore))
  }

  private val rsvpDialogHandler by lazy { RsvpDialogController(supportFragmentManager) }

  private fun buildEventModels(
    controller: EpoxyController,
    paginationData: EpoxyPaginationData<List<EventItemModel>>?
  ) {
    paginationData?.list?.forEach { event ->
      bindEventItem(
          event,
          { showRsvpDialog(event) },
          { openEvent(event.id, eventsListViewModel.getFilterKey()) },
          ItemClickAction(::joinOnline).bind(event))
          .addTo(controller)
    }
    // The placeholder appears only for a non-null, empty list. Null data adds no models at all.
    if (paginationData?.list?.isEmpty() == true) {
      controller.add(
          EmptyEventsModel().apply {
            // Fixed ids keep Epoxy treating these as the same model across rebuilds.
            id("emptyEvents")
            fullscreen(true)
          })
    }
  }

  override fun onNetworkConnected() {
    super.onNetworkConnected()
    eventsListViewModel.refreshIfIdle()
  }

  fun joinOnline(event: EventItemModel) {
    MvUtils.openUrl(this, event.eventType?.conferenceLink())
    eventsListViewModel.saveEvent(event.id)
  }

  private fun openEvent(eventId: String, categoryId: String) {
    eventsListViewModel.unsaveEvent(eventId)
    eventsListViewModel.setEventCategory(eventId, categoryId)
    CommonUtils.openEventDetailsDefault(this, eventId, "community", "past_events")
  }

  private fun render(model: AudienceViewState<ProfileResult2>) {
    showHideNoInternetError(model)
    when (model) {
      is ValueHolder ->
          paginationHandler.update(model.value.data) { paginationData ->
            buildEventModels(this, paginationData)
          }
      is LoadingState2 ->
          binding.eventsListRecycler.withModels {
            // While loading, the list is replaced by a single progress row.
            add(EventItemProgressModel().apply { id("eventItemProgress") })
          }
      else -> handleErrors(model)
    }
  }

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

    // The category title wins. Otherwise the my-events type picks the title, and a null or other
    // type falls back to the generic one.
    binding.toolbar.title =
        category?.title
            ?: if (myEventsListModel?.type == EventsListType.PAST) {
              getString(R.string.past_events)
            } else if (myEventsListModel?.type == EventsListType.HOSTING) {
              getString(R.string.hosting_events)
            } else {
              getString(R.string.events_list_title)
            }

    // A category extra takes precedence when both extras are present. With neither, error() throws
    // IllegalStateException and the activity fails at launch.
    eventsListViewModel =
        when {
          // The injected factories must be these concrete types, or the cast throws
          // ClassCastException.
          category != null ->
              (categoryViewModelFactory as CategoryEventsListViewModelFactory).create(category)
          myEventsListModel != null ->
              (myEventsCategoryViewModelFactory as MyEventsListViewModelFactory).create(
                  myEventsListModel)
          else -> {
            error("Didn't expect such case")
          }
        }

    setContentView(binding.root)
    setupActionBar()
    // Runs last because it needs both the binding and the view model assigned above.
    subscribeObservers()
  }

  private fun setupActionBar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
  }

  /**
   * Other states, such as errors, leave the no-internet view as it was.
   */
  private fun showHideNoInternetError(state: AudienceViewState<ProfileResult2>) {

    when (state) {
      is EmptyAdapter -> ViewVisibilityUtils.show(binding.noInternet.noInternetView)
      is ValueHolder,
      is LoadingState2 -> ViewVisibilityUtils.hide(binding.noInternet.noInternetView)
      else -> Unit
    }
  }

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
    eventsListViewModel.markAttending(eventId, "all_events", "community")
  }

  override fun onDecline(eventId: String) {
    eventsListViewModel.unmarkAttending(eventId, "all_events", "community")
  }

  private fun subscribeObservers() {
    paginationHandler.setRecycler(binding.eventsListRecycler)

    // Lifecycle-bound, so render only runs while this activity is started.
    eventsListViewModel.stateLiveData.observe(this) {
      render(it)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Up is routed through onBackPressed so it gets the same exit animation and finish.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // Called after super so it applies to the closing transition.
    overridePendingTransition(R.anim.exit_animation_left, R.anim.exit_animation_right)
    finish()
  }
}
