/*
 * Builds the network-listing view model from an injected repository and dispatcher, so
 * ViewModelProvider can create it with constructor arguments.
 */
package com.obdavex.connections.features.events.invite.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.events.invite.data.repository.EventInviteNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class EventInviteNetworkListingViewModelFactory @Inject constructor(
  private val eventInviteNetworkRepository: EventInviteNetworkRepository,
  private val ioDispatcher: CoroutineDispatcher,
): ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // modelClass is ignored, so the unchecked cast holds only when this view model type is
    // requested.
    return EventInviteNetworkListingViewModel(eventInviteNetworkRepository, ioDispatcher) as T
  }
}
