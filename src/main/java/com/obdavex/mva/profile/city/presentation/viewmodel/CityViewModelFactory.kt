/*
 * Builds a CityViewModel from the injected CityRepository, giving it Dispatchers.IO for repository
 * calls and Dispatchers.Main for LiveData updates.
 */
package com.obdavex.mva.profile.city.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obdavex.mva.profile.city.data.repository.CityRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class CityViewModelFactory @Inject constructor(
  private val cityRepository: CityRepository,
): ViewModelProvider.Factory{
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The unchecked cast returns a CityViewModel whatever modelClass is asked for.
    return CityViewModel(cityRepository, Dispatchers.IO, Dispatchers.Main) as T
  }
}
