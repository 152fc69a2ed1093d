/*
 * Creates EditProfileViewModel instances for ViewModelProvider, passing in the injected repository
 * along with Dispatchers.IO and Dispatchers.Main.
 */
package com.obdavex.mva.profile.edit_profile.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.profile.edit_profile.data.repository.EditProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class EditProfileViewModelFactory @Inject constructor(
  private var editProfileRepository: EditProfileRepository
) : ViewModelProvider.Factory {

  /**
   * Builds an EditProfileViewModel whatever modelClass is passed, and returns it through an
   * unchecked cast to T.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return EditProfileViewModel(
      editProfileRepository, Dispatchers.IO, Dispatchers.Main
    ) as T
  }
}
