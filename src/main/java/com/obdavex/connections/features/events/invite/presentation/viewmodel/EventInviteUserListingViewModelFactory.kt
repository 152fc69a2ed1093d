/*
 * Gives ViewModelProvider an EventInviteUserListingViewModel built from the injected dispatcher
 * and the fetch and search use cases, with the dispatcher passed on to BaseViewModel.
 */
package com.obdavex.connections.features.events.invite.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.events.invite.domain.usecase.GetEventInviteUserListUseCase
import com.obdavex.connections.features.events.invite.domain.usecase.SearchEventInviteUserListUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class EventInviteUserListingViewModelFactory @Inject constructor(
  private val ioDispatcher: CoroutineDispatcher,
  private val getEventInviteUserUseCase: GetEventInviteUserListUseCase,
  private val searchEventInviteUserUseCase: SearchEventInviteUserListUseCase
) : ViewModelProvider.Factory {
  /**
   * modelClass is never consulted: every request gets a new listing ViewModel, cast unchecked to
   * T.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return EventInviteUserListingViewModel(
      ioDispatcher,
      getEventInviteUserUseCase,
      searchEventInviteUserUseCase
    ) as T
  }

}
