/*
 * Supplies CreateEventViewModel to the lifecycle ViewModel provider, taking its four dependencies
 * from injection; the injected dispatcher becomes the view model's base dispatcher.
 */
package com.obdavex.connections.features.events.create_event.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.events.create_event.data.repository.CreateEventRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class CreateEventViewModelFactory @Inject constructor(
  private val createEventRepository: CreateEventRepository,
  private val remoteConfig: FirebaseRemoteConfig,
  private val analyticsHelper: MVAnalyticsHelper,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

  /**
   * create ignores modelClass, so the cast holds only when the caller asks for
   * CreateEventViewModel.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return CreateEventViewModel(
      createEventRepository,
      remoteConfig,
      analyticsHelper,
      ioDispatcher
    ) as T
  }
}
