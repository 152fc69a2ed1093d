/*
 * Backs a category's events list screen. On creation, and again when the network returns, it posts
 * Loading and fetches the first page, by `params.code` when present and otherwise by `params.id`.
 * After the first successful fetch it starts one collector on the repository's list flow, and that
 * collector posts every later state. User actions are forwarded to the repositories in background
 * coroutines.
 */
package com.obdavex.connections.features.events.eventslist.presentation.viewmodel

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.events.eventslist.data.discover_category.repository.EventsListRepository
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filterNotNull

class EventsListViewModelImpl @AssistedInject constructor(
  private val eventsListRepository: EventsListRepository,
  private val eventsRepository: EventsRepository,
  dispatcher: CoroutineDispatcher,
  @Assisted val params: CategoryEventsListModel,
) : EventsListViewModel(dispatcher) {

  /**
   * Stays true once set, so a reload after the network returns never starts a second collector on
   * the same flow.
   */
  private var isDataObserved: Boolean = false

  init {
    init()
  }

  override fun loadMore() {
    launchIO {
      val code = params.code
      // A non-null code takes precedence over the id, the same rule as in loadInitial.
      if (code != null) {
        eventsListRepository.getNextEventsListWithCode(code)
      } else {
        eventsListRepository.getNextEventsListWithId(params.id)
      }
    }
  }

  override fun trackEventCardClicked(eventId: String, categoryId: String) {
    launchIO {
      // Every tracking call here passes the fixed source tag "discover".
      eventsRepository.trackEventCardClicked(eventId, categoryId, true, "discover")
    }
  }

  override fun trackJoinOnline(eventId: String) {
    launchIO {
      eventsRepository.trackJoinOnline(eventId, "discover")
    }
  }

  override fun trackOpenEvent(eventId: String) {
    launchIO {
      eventsRepository.trackOpenEvent(eventId, "discover")
    }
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

  override fun doOnNetworkRestored() {
    // Posts Loading again and restarts the first-page fetch, while the existing collector keeps
    // running.
    init()
  }

  override val category: String get() {
    return params.id
  }

  private fun getEvents() {
    // Cancelling the previous job leaves at most one first-page fetch running, for example when
    // the network returns twice in quick succession.
    dataQueryJob?.cancel()
    dataQueryJob = loadInitial()
  }

  private fun init() {
    _modelLiveData.postValue(BaseState.Loading())
    getEvents()
  }

  private fun loadInitial() = launchIO {
    try {
      val code = params.code
      if (code != null) {
        eventsListRepository.getInitialEventsListWithCode(code)
      } else {
        eventsListRepository.getInitialEventsListWithId(params.id)
      }
    } catch (e: Throwable) {
      handleException(e)
      // A failed fetch skips starting the collector, so a later init call can still start it.
      return@launchIO
    }

    try {
      // Start observing the list only once, after the first successful load.
      if (!isDataObserved) {
        observeEventsList()
        isDataObserved = true
      }
    } catch (e: Throwable) {
      handleException(e)
    }
  }

  private fun observeEventsList() {
    launchIO {
      // Null emissions are dropped, so they post no state.
      val flow = eventsListRepository.observeEventsList().filterNotNull()
      flow.collect { model ->
        val state = if (model.models.list.isNotEmpty()) {
          BaseState.Data(model)
        } else {
          // An empty list shows NoInternetConnection only while offline; a non-empty list shows as
          // Data even when offline.
          if (!isOnline) BaseState.NoInternetConnection() else BaseState.Data(model)
        }
        _modelLiveData.postValue(state)
      }
    }
  }

  @AssistedFactory
  interface Factory {
    fun create(params: CategoryEventsListModel): EventsListViewModelImpl
  }
}
