/*
 * Builds MyEventsViewModel from injected dependencies, giving every instance the same
 * repositories, remote config and dispatcher.
 */
package com.obdavex.connections.features.events.my.presentation.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import com.obdavex.connections.features.events.my.data.repository.MyEventsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class MyEventsViewModelFactory @Inject constructor(
  private val discoverRepository: MyEventsRepository,
  private val eventsRepository: EventsRepository,
  private val firebaseRemoteConfig: FirebaseRemoteConfig,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {
  /**
   * Ignores modelClass and always builds a MyEventsViewModel, cast to T without a check, so
   * callers must ask only for that type or fail with a cast error where the result is used.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return MyEventsViewModel(
      discoverRepository,
      eventsRepository,
      firebaseRemoteConfig,
      ioDispatcher
    ) as T
  }
}
