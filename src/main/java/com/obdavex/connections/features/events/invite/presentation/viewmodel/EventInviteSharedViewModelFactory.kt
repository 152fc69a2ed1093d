/*
 * Creates the shared invite view model from an injected repository, analytics helper and
 * dispatcher, passing the dispatcher on to the base view model.
 */
package com.obdavex.connections.features.events.invite.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.events.invite.data.repository.EventInviteRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class EventInviteSharedViewModelFactory @Inject constructor(
  private val eventInviteRepository: EventInviteRepository,
  private val analyticsHelper: MVAnalyticsHelper,
  private val ioDispatcher: CoroutineDispatcher,
): ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // modelClass is not checked; any requested type gets this view model, so the cast holds only
    // when this class is asked for.
    return EventInviteSharedViewModel(
      eventInviteRepository = eventInviteRepository,
      analyticsHelper = analyticsHelper,
      dispatcher = ioDispatcher
    ) as T
  }
}
