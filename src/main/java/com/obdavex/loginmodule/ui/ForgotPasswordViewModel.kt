/*
 * Runs a password-reset request and exposes its progress as LiveData: resetPassword publishes
 * Loading at once, then a coroutine in viewModelScope publishes Success when the repository
 * returns true and Error otherwise.
 */
package com.obdavex.loginmodule.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.controller.repository.ResetPasswordRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import kotlinx.coroutines.launch

@HiltViewModel
internal class ForgotPasswordViewModel(
  private val resetPasswordRepository: ResetPasswordRepository
) : ViewModel() {
  private var _resetPasswordLiveData = MutableLiveData<ResetPasswordState>()
  val resetPasswordLiveData: LiveData<ResetPasswordState> = _resetPasswordLiveData

  fun resetPassword(email: String) {
    // Set before the launch so observers always see Loading before the result.
    _resetPasswordLiveData.value = ResetPasswordState.Loading

    // The request is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
      try {
        val response = resetPasswordRepository.resetPassword(email)
        if (response) {
          _resetPasswordLiveData.value = ResetPasswordState.Success
        } else {
          _resetPasswordLiveData.value = ResetPasswordState.Error("error_general")
        }
      } catch (e: Exception) {
        // An IOException maps to "error_network"; any other exception maps to "error_general".
        val errorType =
          if (e is IOException) "error_network" else "error_general"
        _resetPasswordLiveData.value =
          ResetPasswordState.Error(errorType)
      }
    }
  }
}
