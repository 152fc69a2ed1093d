/*
 * Drives a screen listing networks that can be invited to an event, and posts a Loading, Empty,
 * Data or NoInternetConnection state to _modelLiveData. initData stores the event id, requests the
 * invited network ids and runs the first query. Later queries go through queryNetworkList and
 * queryMoreNetworkList, which choose plain paging or keyword search depending on whether the last
 * keyword is blank. The repository's network list flow is combined with a local flow of
 * network-type invitees, fed by observeInviteeListModelFlow, so that any network whose id matches
 * an invitee is shown as ADDED.
 */
package com.obdavex.connections.features.events.invite.presentation.viewmodel

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.events.invite.data.repository.EventInviteNetworkRepository
import com.obdavex.connections.features.events.invite.domain.model.EventInviteNetworkListModel
import com.obdavex.connections.features.events.invite.domain.model.EventInviteNetworkModel
import com.obdavex.connections.features.events.invite.domain.model.EventInviteeListModel
import com.obdavex.connections.features.events.invite.domain.model.EventInviteeType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class EventInviteNetworkListingViewModel(
  private val eventInviteNetworkRepository: EventInviteNetworkRepository,
  dispatcher: CoroutineDispatcher
) : BaseViewModel<EventInviteNetworkListModel>(dispatcher) {
  /**
   * Guards observeNetworkList so the combined flow is collected only once; otherwise each query
   * would add another collector that posts duplicate states.
   */
  private var isDataObserved: Boolean = false

  /**
   * Set by initData; getInvitedNetworkIds reads it, so calling doOnNetworkRestored before initData
   * would read an uninitialized lateinit.
   */
  private lateinit var eventId: String
  private val networkInviteeListModelFlow = MutableStateFlow(EventInviteeListModel())

  /**
   * Remembered so that paging, network recovery and the empty-state check all follow the current
   * search; null or blank means the unfiltered list.
   */
  private var lastSearchKeyword: String? = null

  init {
    _modelLiveData.postValue(BaseState.Loading())
  }

  private fun getInvitedNetworkIds() {
    launchIO {
      eventInviteNetworkRepository.getEventInvitedNetworkIds(eventId = eventId)
    }
  }

  private fun getNetworks() {
    // Cancelling the previous job stops an older, slower query from overwriting the results of a
    // newer one.
    dataQueryJob?.cancel()
    dataQueryJob = launchIO {
      try {
        eventInviteNetworkRepository.getInitialNetworks(keyword = null)
      } catch (throwable: Throwable) {
        handleException(e = throwable, catchNoInternetException = false)
      }
      // Observation starts only after the first query's repository call has returned or failed.
      if (isDataObserved.not()) {
        observeNetworkList()
        isDataObserved = true
      }
    }
  }

  private fun loadMoreNetworkSearchResult(keyword: String) {
    launchIO {
      try {
        eventInviteNetworkRepository.getMoreNetworkSearchResult(keyword = keyword)
      } catch (throwable: Throwable) {
        handleException(e = throwable, catchNoInternetException = false)
      }
      // The load-more indicator is dismissed on both success and failure, because the catch above
      // swallows the error.
      eventInviteNetworkRepository.dismissLoadMore()
    }
  }

  private fun loadMoreNetworks() {
    launchIO {
      try {
        eventInviteNetworkRepository.getNextNetworks(keyword = null)
      } catch (throwable: Throwable) {
        handleException(e = throwable, catchNoInternetException = false)
      }
      eventInviteNetworkRepository.dismissLoadMore()
    }
  }

  private fun observeNetworkList() {
    launchIO {
      eventInviteNetworkRepository.observeEventInviteNetworkList()
        .combine(networkInviteeListModelFlow) { eventInviteNetworkListModel, inviteeListModel ->
          if (eventInviteNetworkListModel == null) {
            // A null list means no data yet; collect maps this to NoInternetConnection when
            // offline and to Loading otherwise.
            return@combine null
          }

          // Mark networks that are already among the invitees as added
          val networks = eventInviteNetworkListModel.networks.list.toMutableList()
          // For example, with networks [A, B, C] and one invitee with id C, only C is copied with
          // ADDED; invitees not on the loaded page are ignored.
          inviteeListModel.invitees.forEach { inviteeModel ->
            val index = networks.indexOfFirst { it.id == inviteeModel.id }
            if (index > -1) {
              networks[index] = networks[index].copy(
                inviteStatus = EventInviteNetworkModel.InviteStatus.ADDED
              )
            }
          }
          eventInviteNetworkListModel.copy(
            networks = eventInviteNetworkListModel.networks.copy(list = networks)
          )
        }.collect { result ->
          val state = if (result != null) {
            // An empty result during a search stays Data, so the screen shows no matches instead
            // of the empty state.
            if (result.networks.list.isEmpty() && (lastSearchKeyword == null || lastSearchKeyword?.isBlank() == true)) {
              BaseState.Empty()
            } else {
              BaseState.Data(result)
            }
          } else if (isOnline.not()) {
            BaseState.NoInternetConnection()
          } else {
            BaseState.Loading()
          }

          _modelLiveData.postValue(state)
        }
    }
  }

  private fun searchNetworks(keyword: String) {
    dataQueryJob?.cancel()
    dataQueryJob = launchIO {
      try {
        eventInviteNetworkRepository.searchNetworks(keyword = keyword)
      } catch (throwable: Throwable) {
        handleException(e = throwable, catchNoInternetException = false)
      }
      if (isDataObserved.not()) {
        observeNetworkList()
        isDataObserved = true
      }
    }
  }

  /**
   * Resets to Loading, then repeats the invited-ids request and the last query with its keyword.
   */
  override fun doOnNetworkRestored() {
    _modelLiveData.postValue(BaseState.Loading())
    getInvitedNetworkIds()
    queryNetworkList(keyword = lastSearchKeyword)
  }

  fun getNetworkInviteeList(): EventInviteeListModel = networkInviteeListModelFlow.value

  fun initData(eventId: String) {
    this.eventId = eventId
    getInvitedNetworkIds()
    queryNetworkList(keyword = null)
  }

  /**
   * Each emission is filtered to NETWORK invitees and pushed into networkInviteeListModelFlow,
   * which reruns the combine so the ADDED marks follow invitee changes; each call starts another
   * collector.
   */
  fun observeInviteeListModelFlow(inviteeListModelFlow: StateFlow<EventInviteeListModel>) {
    launchIO {
      inviteeListModelFlow.collect { eventInviteeListModel ->
        val networkInvitee = eventInviteeListModel.copy(invitees = eventInviteeListModel.invitees
          .filter { it.type == EventInviteeType.NETWORK }
        )

        networkInviteeListModelFlow.emit(networkInvitee)
      }
    }
  }

  fun queryMoreNetworkList() {
    val keyword = lastSearchKeyword
    if (keyword.isNullOrBlank()) {
      loadMoreNetworks()
    } else {
      loadMoreNetworkSearchResult(keyword = keyword)
    }
  }

  fun queryNetworkList(keyword: String?) {
    // The keyword is stored before dispatch, so it stays in effect even if the query fails.
    lastSearchKeyword = keyword
    if (keyword.isNullOrBlank()) {
      getNetworks()
    } else {
      searchNetworks(keyword = keyword)
    }
  }
}
