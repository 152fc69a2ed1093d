/*
 * Creates the age-and-gender view model for the lifecycle provider, passing it the two
 * repositories given at construction plus the IO and Main coroutine dispatchers.
 */
package com.obdavex.mva.age_gender.presentation.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.age_gender.data.AgeGenderRepository
import com.obdavex.mva.profile.edit_profile.data.repository.EditProfileRepository
import kotlinx.coroutines.Dispatchers

@StabilityInferred(parameters = 0)
class AgeGenderViewModelFactory(
    private val editProfileRepository: EditProfileRepository,
    private val ageGenderRepository: AgeGenderRepository
) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The requested class is ignored and the unchecked cast is not checked at runtime, so any
    // mismatch with modelClass shows up only where the caller uses the result.
    return AgeGenderViewModel(
        editProfileRepository,ageGenderRepository,Dispatchers.IO, Dispatchers.Main
    ) as T
  }
}
