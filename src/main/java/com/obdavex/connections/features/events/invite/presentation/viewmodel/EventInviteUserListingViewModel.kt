/*
 * Supplies the invite screen with paged user lists for one event and with the ids of users already
 * invited. initData must run first, because the event id is lateinit and both list queries read
 * it. queryUserList records the keyword and then picks either a keyword search or the full
 * listing, each cached in viewModelScope. observeInviteeListModelFlow separately copies the
 * USER-type invitee ids into inviteeListModelFlow.
 */
package com.obdavex.connections.features.events.invite.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.events.invite.domain.model.EventInviteUserListModel
import com.obdavex.connections.features.events.invite.domain.model.EventInviteeListModel
import com.obdavex.connections.features.events.invite.domain.model.EventInviteeType
import com.obdavex.connections.features.events.invite.domain.usecase.GetEventInviteUserListUseCase
import com.obdavex.connections.features.events.invite.domain.usecase.SearchEventInviteUserListUseCase
import fragment.SearchInvitesFragmentGQL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EventInviteUserListingViewModel(
  dispatcher: CoroutineDispatcher,
  private val getEventInviteUserUseCase: GetEventInviteUserListUseCase,
  private val searchEventInviteUserUseCase: SearchEventInviteUserListUseCase
) : BaseViewModel<EventInviteUserListModel>(dispatcher) {

  /**
   * Read by both list queries, so reading it before initData throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var eventId: String
  var lastSearchKeyword: String? = null
    private set

  private val _inviteeListModelFlow = MutableStateFlow(emptyList<String>())
  val inviteeListModelFlow: Flow<List<String>> = _inviteeListModelFlow

  fun initData(eventId: String) {
    this.eventId = eventId
  }

  fun observeInviteeListModelFlow(inviteeListModelFlow: StateFlow<EventInviteeListModel>) {
    launchIO {
      // Each emission replaces the whole id list, so invitees removed upstream disappear here too;
      // entries of other types are dropped before their ids are taken.
      inviteeListModelFlow.collect {
        it.invitees
          .filter {
            it.type == EventInviteeType.USER
          }
          .map { it.id }
          .run { _inviteeListModelFlow.emit(this) }
      }
    }

  }

  private suspend fun getUsersList(): Flow<PagingData<SearchInvitesFragmentGQL>> {
    return getEventInviteUserUseCase(
      eventId = eventId
    ).cachedIn(viewModelScope)
  }

  private suspend fun searchUsersList(): Flow<PagingData<SearchInvitesFragmentGQL>> {
    return searchEventInviteUserUseCase(
      eventId = eventId,
      keyword = lastSearchKeyword
    ).cachedIn(viewModelScope)
  }

  suspend fun queryUserList(keyword: String?): Flow<PagingData<SearchInvitesFragmentGQL>> {
    lastSearchKeyword = keyword
    // The keyword is stored before branching, so a blank one is still remembered; for example
    // "ann" runs the search, while null, "" or "  " load the full listing.
    return if (keyword.isNullOrBlank().not()) {
      searchUsersList()
    } else {
      getUsersList()
    }
  }

}
