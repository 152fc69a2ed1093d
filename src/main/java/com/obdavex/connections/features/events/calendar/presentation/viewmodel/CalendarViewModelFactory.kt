/*
 * Builds CalendarViewModel from the injected repositories and dispatcher when a ViewModelProvider
 * asks for one.
 */
package com.obdavex.connections.features.events.calendar.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obdavex.connections.features.events.calendar.data.repository.CalendarRepository
import com.obdavex.connections.features.events.main.data.repository.EventsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class CalendarViewModelFactory @Inject constructor(
  private val discoverRepository: CalendarRepository,
  private val eventsRepository: EventsRepository,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

  /**
   * Returns a CalendarViewModel whatever modelClass is requested, so the cast to T only holds when
   * T is CalendarViewModel.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    CalendarViewModel(discoverRepository, eventsRepository, ioDispatcher) as T
}
