/*
 * Shows one section of the user's own events, hosting or past, chosen by the assisted params.
 * Construction and network restore both post Loading and start a first-page fetch. After that
 * fetch, one long-lived collector on the repository stream turns each emitted list into a screen
 * state. Paging, accept, decline and the tracking calls all go straight to the repositories in
 * fire-and-forget coroutines. Tracking also sends a source label taken from the section type.
 */
package com.obdavex.connections.features.events.eventslist.presentation.viewmodel

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.events.eventslist.data.my_category.repository.MyEventsCategoryListRepository
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import com.obdavex.connections.features.events.my.domain.model.MyEventsModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filterNotNull

class MyEventsCategoryViewModel @AssistedInject constructor(
  private val eventsListRepository: MyEventsCategoryListRepository,
  private val eventsRepository: EventsRepository,
  dispatcher: CoroutineDispatcher,
  @Assisted val params: MyEventsListModel
) : EventsListViewModel(dispatcher) {

  /**
   * Ensures the repository stream is collected only once; later init calls refetch without
   * starting a second collector that would post duplicate states.
   */
  private var isDataObserved = false

  init {
    init()
  }

  /**
   * Re-running init shows Loading again and refetches, but the observer is not restarted because
   * isDataObserved is already true by then.
   */
  override fun doOnNetworkRestored() {
    init()
  }

  override fun acceptEvent(eventId: String) {
    launchIO {
      eventsRepository.acceptEvent(eventId)
    }
  }

  override fun declineEvent(eventId: String) {
    launchIO {
      eventsRepository.declineEvent(eventId)
    }
  }

  override fun trackOpenEvent(eventId: String) {
    launchIO {
      // The label is "my_events" for HOSTING and "past_events" for any other type; the two
      // tracking methods below use the same mapping.
      eventsRepository.trackOpenEvent(
        eventId, if (params.type == MyEventsModel.EventSectionModel.SectionType.HOSTING) {
          "my_events"
        } else {
          "past_events"
        }
      )
    }
  }

  override fun trackJoinOnline(eventId: String) {
    launchIO {
      eventsRepository.trackJoinOnline(
        eventId, if (params.type == MyEventsModel.EventSectionModel.SectionType.HOSTING) {
          "my_events"
        } else {
          "past_events"
        }
      )
    }
  }

  override fun trackEventCardClicked(eventId: String, categoryId: String) {
    launchIO {
      eventsRepository.trackEventCardClicked(
        eventId, categoryId, true, if (params.type == MyEventsModel.EventSectionModel.SectionType.HOSTING) {
          "my_events"
        } else {
          "past_events"
        }
      )
    }
  }

  /**
   * Only the next page is requested here; new items reach the screen through the observed stream,
   * not through this call.
   */
  override fun loadMore() {
    when (params.type) {
      MyEventsModel.EventSectionModel.SectionType.HOSTING -> loadMoreHostingEvents()
      MyEventsModel.EventSectionModel.SectionType.PAST -> loadMorePastEvents()
    }
  }

  /**
   * The enum constant's name, for example "HOSTING", is used as the category string.
   */
  override val category: String get() {
    return params.type.name
  }

  private fun loadMoreHostingEvents() {
    launchIO {
      eventsListRepository.getNextHostingEvents()
    }
  }

  private fun loadMorePastEvents() {
    launchIO {
      eventsListRepository.getNextPastEvents()
    }
  }

  private fun init() {
    _modelLiveData.postValue(BaseState.Loading())
    getEvents()
  }

  private fun getEvents() {
    // Cancelling stops an initial load that is still running when init runs again, so only the
    // newest load continues.
    dataQueryJob?.cancel()

    dataQueryJob = when (params.type) {
      MyEventsModel.EventSectionModel.SectionType.HOSTING -> getInitialHostingEvents()
      MyEventsModel.EventSectionModel.SectionType.PAST -> getInitialPastEvents()
    }
  }

  private fun getInitialHostingEvents() = launchIO {
    // A failed fetch goes to handleException and execution continues below, so observation still
    // starts and any cached data the stream emits is shown.
    try {
      eventsListRepository.getInitialHostingEvents()
    } catch (throwable: Throwable) {
      handleException(throwable, false)
    }

    if (!isDataObserved) {
      observeEventsList(MyEventsModel.EventSectionModel.SectionType.HOSTING)
      isDataObserved = true
    }
  }

  private fun getInitialPastEvents() = launchIO {
    try {
      eventsListRepository.getInitialPastEvents()
    } catch (throwable: Throwable) {
      handleException(throwable, false)
    }

    if (!isDataObserved) {
      observeEventsList(MyEventsModel.EventSectionModel.SectionType.PAST)
      isDataObserved = true
    }
  }

  private fun observeEventsList(type: MyEventsModel.EventSectionModel.SectionType) {
    launchIO {
      eventsListRepository.observeEventsList(type).filterNotNull()
        .collect { eventsList ->
          val modelState = if (eventsList.models.list.isNotEmpty()) {
            BaseState.Data(eventsList)
          } else {
            if (!isOnline) {
              BaseState.NoInternetConnection()
            } else {
              BaseState.Data(eventsList)
            }
          }
          _modelLiveData.postValue(modelState)
        }
    }
  }

  /**
   * Dagger builds the view model with the per-screen params passed in at creation, while every
   * other constructor argument comes from the graph.
   */
  @AssistedFactory
  interface Factory {
    fun create(params: MyEventsListModel): MyEventsCategoryViewModel
  }
}
