package com.obdavex.connections.features.events.details.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.events.details.data.repository.EventDetailsRepository
import com.obdavex.connections.features.events.details.domain.model.EventDetailsModel
import com.obdavex.connections.features.events.main.data.repository.EventsRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * eventId comes from Factory.create at creation time, and the other dependencies are injected.
 */
class EventDetailsViewModel @AssistedInject constructor(
  private val eventDetailsRepository: EventDetailsRepository,
  private val eventsRepository: EventsRepository,
  private val remoteConfig: FirebaseRemoteConfig,
  @Assisted val eventId: String,
  ioDispatcher: CoroutineDispatcher
) : BaseViewModel<EventDetailsModel>(
  ioDispatcher
) {

  sealed class ActionResult {
    class EventDeleted : ActionResult()
  }

  private val _actionResult = MutableLiveData<ActionResult>()

  val actionResult: LiveData<ActionResult> = _actionResult

  /** The recordings section: empty until the event's recordings are loaded. */
  val recordings = MutableStateFlow(RecordingsUiState())

  /**
   * Loading starts as soon as the view model is built.
   */
  init {
    getEventDetails()
    launchIO { recordings.value = RecordingsUiState(eventDetailsRepository.getEventRecordings(eventId)) }
  }

  private fun getEventDetails() {
    // Loading is posted before the IO work is launched, so observers see it ahead of Data or
    // Empty.
    _modelLiveData.postValue(BaseState.Loading())
    launchIO {
      // Refresh the event first, then keep observing its stored details.
      eventDetailsRepository.getEventDetails(eventId)

      // Every stored change re-posts state, and a null record becomes Empty.
      eventDetailsRepository.observeEventDetails(eventId).collect { data ->
        data?.let {
          _modelLiveData.postValue(BaseState.Data(data))
        } ?: _modelLiveData.postValue(BaseState.Empty())
      }
    }
  }

  /**
   * Accept and decline act on the id the caller passes, not on this view model's eventId.
   */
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

  fun deleteEvent() {
    launchIO {
      eventsRepository.deleteEvent(eventId)
    }

    _actionResult.postValue(ActionResult.EventDeleted())
  }

  fun expandDescription() {
    launchIO {
      eventDetailsRepository.expandDescription(eventId)
    }
  }

  fun getCanEditEvent(): Boolean {
    // FirebaseRemoteConfig gives false for a key with no value, so a missing flag hides the
    // feature.
    return remoteConfig.getBoolean("flag_show_edit_event")
  }

  fun getCanInviteGuest(): Boolean {
    return remoteConfig.getBoolean("flag_show_event_invite")
  }

  /**
   * The parameter shadows the eventId property, so the caller's id is the one tracked.
   */
  fun trackJoinOnline(eventId: String) {
    launchIO {
      eventsRepository.trackJoinOnline(
          eventId,
          "details"
      )
    }
  }

  /**
   * Set by the details screen once it has tracked the opening, so a re-created screen does not
   * track it again.
   */
  var cardClickTracked = false

  fun trackOpenEvent(tab: String) {
    launchIO {
      eventsRepository.trackOpenEvent(eventId, tab)
    }
  }

  @AssistedFactory interface Factory {
    fun create(eventId: String): EventDetailsViewModel
  }
}
