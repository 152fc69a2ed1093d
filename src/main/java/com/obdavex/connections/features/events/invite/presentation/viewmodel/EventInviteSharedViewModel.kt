/*
 * Holds the invitee selection shared by an event's invite pages and sends the invite. initData
 * must run first: it sets the event id used by invite and analytics, and starts a collector that
 * reposts every invitee-list change to the base live data as EventInviteData. addInvitee and
 * removeInvitee replace the list, which drives that repost. invite posts Inviting, calls the
 * repository, tracks analytics and posts Invited, or passes failures to handleException.
 */
package com.obdavex.connections.features.events.invite.presentation.viewmodel

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.events.invite.data.repository.EventInviteRepository
import com.obdavex.connections.features.events.invite.domain.model.EventInviteeListModel
import com.obdavex.connections.features.events.invite.domain.model.EventInviteeModel
import com.obdavex.connections.features.events.invite.domain.model.EventInviteeType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EventInviteSharedViewModel(
  private val eventInviteRepository: EventInviteRepository,
  private val analyticsHelper: MVAnalyticsHelper,
  dispatcher: CoroutineDispatcher
) : BaseViewModel<EventInviteSharedViewModel.ActionResult>(dispatcher) {

  /**
   * Reading this in invite or analytics before initData throws.
   */
  private lateinit var eventId: String

  private val _inviteeList: MutableStateFlow<EventInviteeListModel> =
    MutableStateFlow(EventInviteeListModel())

  /**
   * Non-null only while an invite request is running.
   */
  private var eventInviteJob: Job? = null

  fun initData(eventId: String) {
    this.eventId = eventId
    observeInviteeList()
  }

  fun getInviteeList(): StateFlow<EventInviteeListModel> {
    return _inviteeList
  }

  fun addInvitee(eventInviteeModel: EventInviteeModel) {
    // Builds a new list instead of mutating the current value, and puts the newest invitee first.
    val updatedList = getInviteeList().value.copy().invitees.toMutableList()
    updatedList.add(0, eventInviteeModel)
    _inviteeList.value = EventInviteeListModel(
      invitees = updatedList,
    )
  }

  fun removeInvitee(eventInviteeModel: EventInviteeModel) {
    val updatedList = getInviteeList().value.copy().invitees.toMutableList()
    // Removes only the first element equal to the model; if none matches, the same contents are
    // reassigned.
    updatedList.remove(eventInviteeModel)
    _inviteeList.value = EventInviteeListModel(
      invitees = updatedList,
    )
  }

  fun invite() {
    // An active job means an invite is in flight; further calls are ignored until it finishes.
    if (!isOnline || eventInviteJob?.isActive == true) {
      return
    }
    val list = getInviteeList().value.copy().invitees
    val userIdList = list.filter {
      it.type === EventInviteeType.USER
    }.map {
      it.id
    }
    // Only the first network id is sent; selecting networks A then B sends just [A].
    val networkIdList = list.filter {
      it.type === EventInviteeType.NETWORK
    }
      .map {
        it.id
      }
      .take(1)

    _modelLiveData.postValue(BaseState.Data(ActionResult.Inviting()))
    eventInviteJob = launchIO {
      try {
        eventInviteRepository.invite(
          eventId = eventId,
          userIds = userIdList,
          networkIds = networkIdList,
        )
        // Runs only after the repository call returns without throwing.
        trackEventCompleted(
          hasFriends = userIdList.isNotEmpty(),
          hasNetwork = networkIdList.isNotEmpty(),
        )
        _modelLiveData.postValue(BaseState.Data(ActionResult.Invited()))
      } catch (error: Throwable) {
        handleException(error, false)
      }
      // Cleared after both success and failure, so the next invite call is let through.
      eventInviteJob = null
    }
  }

  private fun observeInviteeList() {
    launchIO {
      // StateFlow collection never completes, so this keeps running until its scope is cancelled.
      getInviteeList().collect {
        _modelLiveData.postValue(
          BaseState.Data(
            ActionResult.EventInviteData(it),
          ),
        )
      }
    }
  }

  private fun trackEventCompleted(
    hasFriends: Boolean,
    hasNetwork: Boolean,
  ) {
    // When no details are found for the event, nothing is tracked.
    val eventDetails = eventInviteRepository.getEventDetails(eventId)
    eventDetails?.let { event ->
      val eventType = if (event.eventLocation == null) {
        "online"
      } else {
        "physical"
      }
      // Users and networks both selected gives "friends | network"; neither selected falls through
      // to "friends".
      val invitedType = if (hasFriends && hasNetwork) {
        "friends | network"
      } else if(hasNetwork) {
        "network"
      } else {
        "friends"
      }
      analyticsHelper.tracker.track(
        "event_creation_completed",
        getEmptyHashMap().apply {
          put("event_id", event.id)
          put("event_name", event.title ?: "")
          put("event_type", eventType)
          put("event_location", event.eventLocation?.locationAddress ?: "")
          put("event_start_date", event.startDate)
          put("event_end_date", event.endDate ?: "")
          put("invite_type", invitedType)
        },
      )
    }
  }

  /**
   * Results posted to the base live data: the current invitee list, and the start and success of
   * an invite.
   */
  sealed class ActionResult {
    class EventInviteData(val data: EventInviteeListModel) : ActionResult()
    class Inviting : ActionResult()
    class Invited : ActionResult()
  }


}
