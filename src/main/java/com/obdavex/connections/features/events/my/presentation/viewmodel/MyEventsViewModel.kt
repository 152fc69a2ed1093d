/*
 * Drives the my-events screen. getMyEvents fetches the first page of accepted events and then
 * starts, only once, a collector of the repository flow that turns each emission into a state for
 * modelLiveData. Later fetches, such as refresh or loadMore, ignore their return values, so their
 * results can only reach the screen through that collector. The remaining methods fire repository
 * calls on the IO dispatcher.
 */
package com.obdavex.connections.features.events.my.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import com.obdavex.connections.features.events.my.data.repository.MyEventsRepository
import com.obdavex.connections.features.events.my.domain.model.MyEventsModel
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.getUserLevel

import kotlinx.coroutines.CoroutineDispatcher

class MyEventsViewModel(
  private val myEventsRepository: MyEventsRepository,
  private val eventsRepository: EventsRepository,
  private val remoteConfig: FirebaseRemoteConfig,
  ioDispatcher: CoroutineDispatcher
) : BaseViewModel<MyEventsModel>(ioDispatcher) {

  /**
   * Set after the first collector starts, so that later getMyEvents calls, such as the one after
   * network recovery, don't add a duplicate collector.
   */
  private var isDataObserved: Boolean = false

  private val _isRefreshing = MutableLiveData<Boolean>()
  val isRefreshing: LiveData<Boolean> = _isRefreshing

  /**
   * The screen starts in Loading until the collector emits its first state.
   */
  init {
    _modelLiveData.postValue(BaseState.Loading())
  }

  fun getMyEvents() {
    dataQueryJob = launchIO {
      try {
        myEventsRepository.getInitialAcceptedEvents()
      } catch (ex: Throwable) {
        handleException(ex, false)
      }
      // This runs even if the fetch above threw, because the exception is caught, so observation
      // still starts.
      if (!isDataObserved) {
        observeMyEvents()
        isDataObserved = true
      }
    }
  }

  private fun observeMyEvents() {
    launchIO {
      myEventsRepository.observeMyEvents().collect { data ->
        // An empty result while offline is shown as the no-connection state
        val state = when {
          // Example: no accepted events and section amounts 0 and 2 sum to 2, so the data is shown
          // even offline. Amounts 0 and 0 sum to 0, which falls into the online check.
          data.acceptedEvents.list.isEmpty() && data.eventSection.sumOf { it.amount } <= 0 ->
            if (isOnline) BaseState.Data(data) else BaseState.NoInternetConnection()
          else -> BaseState.Data(data)
        }
        _modelLiveData.postValue(state)
      }
    }
  }

  fun acceptEvent(id: String) {
    launchIO {
      eventsRepository.acceptEvent(id)
    }
  }

  fun declineEvent(id: String) {
    launchIO {
      eventsRepository.declineEvent(id)
    }
  }

  fun loadMore() {
    launchIO { myEventsRepository.getNextAcceptedEvents() }
  }

  /**
   * isRefreshing goes back to false even when the fetch fails, since the catch swallows the error.
   */
  fun refresh() {
    dataQueryJob = launchIO {
      try {
        _isRefreshing.postValue(true)
        myEventsRepository.getInitialAcceptedEvents()
      } catch (ex: Throwable) {
        handleException(ex, false)
      }
      _isRefreshing.postValue(false)
    }
  }

  fun trackJoinOnline(eventId: String) {
    launchIO {
      eventsRepository.trackJoinOnline(eventId,  "my_events")
    }
  }

  fun trackOpenEvent(eventId: String) {
    launchIO {
      eventsRepository.trackOpenEvent(eventId, "my_events")
    }
  }

  /**
   * Resets the screen to Loading and fetches again. The isDataObserved flag keeps the existing
   * collector.
   */
  override fun doOnNetworkRestored() {
    _modelLiveData.postValue(BaseState.Loading())
    getMyEvents()
  }

  /**
   * A missing user counts as level 0. Example: level 2 with the remote flag on gives true, while
   * level 1 gives false whatever the flag says.
   */
  val canCreateEvent: Boolean
    get() = (LoginModule.getUser()?.getUserLevel() ?: 0) > 1 &&
      remoteConfig.getBoolean("flag_show_create_event")

  suspend fun syncGoogleCalendar() = async {
    myEventsRepository.syncGoogleCalendar()
  }
}
