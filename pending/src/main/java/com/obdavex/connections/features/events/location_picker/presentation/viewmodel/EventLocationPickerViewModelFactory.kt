/*
 * Builds EventLocationPickerViewModel for ViewModelProvider from the injected Places service,
 * users DAO and IO dispatcher.
 */
package com.obdavex.connections.features.events.location_picker.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obdavex.connections.services.GooglePlacesService
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class EventLocationPickerViewModelFactory @Inject constructor(
  private val googlePlacesService: GooglePlacesService,
  private val usersDao: UsersDao,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

  /**
   * modelClass is not checked. Every request returns this view model, so the cast holds only when
   * the picker view model is asked for.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return EventLocationPickerViewModel(googlePlacesService, usersDao, ioDispatcher) as T
  }
}
