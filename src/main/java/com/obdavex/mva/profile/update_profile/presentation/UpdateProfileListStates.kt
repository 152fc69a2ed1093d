/*
 * Outcome of a profile update: success with an optional message, or error with optional text.
 */
package com.obdavex.mva.profile.update_profile.presentation

sealed class UpdateProfileListStates {
  data class SuccessState(var message: String?) : UpdateProfileListStates()

  data class ErrorState(val errorMessage: String?) : UpdateProfileListStates()
}
