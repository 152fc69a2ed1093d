/*
 * Hosts the dark-themed delete-account screen backed by ProfileSettingsViewModel and reports
 * deletion failures with an error snackbar. After the content is set, observeViewModel subscribes
 * to liveData with this activity as lifecycle owner. Only ON_FAILURE events whose ifNotHandled
 * yields a value show the generic error message, and other event types do nothing.
 */
package com.obdavex.mva.profile.settings.presentation.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.StringRes
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DeleteAccountEvent
import unnamed.DeleteAccountScreen
import unnamed.ProfileSettingsViewModel
import unnamed.SnackbarStyle
import unnamed.showResSnackbar

@AndroidEntryPoint
class DeleteAccountActivity : Hilt_DeleteAccountActivity() {

  val viewModel by viewModels<ProfileSettingsViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      MVTheme(darkTheme = true, material3 = true) {
        DeleteAccountScreen(
          viewModel = viewModel,
          onBackButtonClick = { onBackPressedDispatcher.onBackPressed() }
        )
      }
    }
    observeViewModel()
  }

  private fun observeViewModel() {
    viewModel.liveData.observe(this) { event ->
      event.ifNotHandled?.let { eventValue ->
        when (eventValue) {
          is DeleteAccountEvent.ON_FAILURE -> showSnackBar(R.string.something_went_wrong_message)
        }
      }
    }
  }

  /**
   * Calls showResSnackbar with the error style fixed, -1 and nulls for the remaining arguments, so
   * callers pass only the message resource.
   */
  private fun showSnackBar(@StringRes msg: Int) {
    showResSnackbar(this, SnackbarStyle.ERROR, -1, msg, null, null)
  }

  companion object
}
