/*
 * Builds UpdateProfileViewModel with the injected interactor as its use cases, Dispatchers.IO for
 * work and Dispatchers.Main for state updates.
 */
package com.obdavex.mva.profile.update_profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obdavex.mva.profile.update_profile.domain.UpdateProfileInteractor

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class UpdateProfileViewModelFactory @Inject constructor(private var interactor: UpdateProfileInteractor) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so every request yields this view model cast to T.
        return UpdateProfileViewModel(interactor, Dispatchers.IO, Dispatchers.Main) as T
    }
}
