/*
 * Drives a calendar screen: on creation it posts Loading, requests the first page from the
 * calendar repository, then subscribes once to that repository's event stream and maps each
 * emitted model to a screen state. Refresh, network restore and paging call the repository, and
 * what they load reaches the screen through that subscription rather than through their own return
 * values. Event responses and tracking go to the events repository.
 */
package com.obdavex.connections.features.events.calendar.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.events.calendar.data.repository.CalendarRepository
import com.obdavex.connections.features.events.calendar.domain.model.CalendarModel
import com.obdavex.connections.features.events.main.data.repository.EventsRepository

import kotlinx.coroutines.CoroutineDispatcher

class CalendarViewModel constructor(
  private val calendarRepository: CalendarRepository,
  val eventsRepository: EventsRepository,
  ioDispatcher: CoroutineDispatcher
) : BaseViewModel<CalendarModel>(ioDispatcher) {

  /**
   * Set after the first load so that later calls to getEvents, such as on network restore, do not
   * start a second collector.
   */
  private var isDataObserved: Boolean = false

  private val _isRefreshing = MutableLiveData<Boolean>()
  val isRefreshing: LiveData<Boolean> = _isRefreshing

  init {
    _modelLiveData.postValue(BaseState.Loading())
    getEvents()
  }

  private fun getEvents() {
    dataQueryJob = launchIO {
      try {
        calendarRepository.getInitialCalendarEvents()
      } catch (t: Throwable) {
        handleException(t, false)
      }

      // Start observing the local calendar only once, after the first load
      if (!isDataObserved) {
        observeCalendarEvents()
        isDataObserved = true
      }
    }
  }

  private fun observeCalendarEvents() {
    launchIO {
      calendarRepository.observeCalendarEvents().collect { model ->
        val state = when {
          // Non-empty cells win even when offline; an empty list gives NoInternetConnection
          // offline and Empty online.
          model.cells.list.isNotEmpty() -> BaseState.Data(model)
          !isOnline -> BaseState.NoInternetConnection()
          else -> BaseState.Empty()
        }
        _modelLiveData.postValue(state)
      }
    }
  }

  fun acceptEvent(id: String) {
    launchIO { eventsRepository.acceptEvent(id) }
  }

  fun declineEvent(id: String) {
    launchIO { eventsRepository.declineEvent(id) }
  }

  override fun doOnNetworkRestored() {
    // Resets the screen to Loading and reloads the first page; the existing subscription delivers
    // the new data.
    _modelLiveData.postValue(BaseState.Loading())
    getEvents()
  }

  fun loadMore() {
    launchIO { calendarRepository.getNextCalendarEvents() }
  }

  fun refresh() {
    dataQueryJob = launchIO {
      try {
        _isRefreshing.postValue(true)
        calendarRepository.getInitialCalendarEvents()
      } catch (t: Throwable) {
        handleException(t, false)
      }
      // Outside the try, so the refresh indicator is cleared whether the load succeeded or threw.
      _isRefreshing.postValue(false)
    }
  }

  fun trackOpenEvent(eventId: String) {
    launchIO {
      eventsRepository.trackOpenEvent(eventId, "calendar")
    }
  }

  fun trackJoinOnline(eventId: String) {
    launchIO {
      eventsRepository.trackJoinOnline(eventId, "calendar")
    }
  }
}
