/*
 * Hosts the dark-themed data correction screen and shows an error snackbar when its view model
 * reports a failure. The screen reads the view model for its own state. observeData listens to
 * liveState with this activity as lifecycle owner.
 */
package com.obdavex.mva.profile.settings.presentation.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CorrectDataEvent
import unnamed.CorrectDataScreen
import unnamed.CorrectDataViewModel
import unnamed.SnackbarStyle
import unnamed.showResSnackbarDefault

@AndroidEntryPoint
class CorrectDataActivity : Hilt_CorrectDataActivity() {

  val viewModel: CorrectDataViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      MVTheme(darkTheme = true) {
        CorrectDataScreen(
          viewModel = viewModel,
          onBackButtonClick = { onBackPressedDispatcher.onBackPressed() }
        )
      }
    }
    observeData()
  }

  private fun observeData() {
    // An event is acted on only when ifNotHandled yields a non-null value.
    viewModel.liveState.observe(this) { event ->
      event.ifNotHandled?.let { eventValue ->
        when (eventValue) {
          CorrectDataEvent.ON_ERROR -> showResSnackbarDefault(
            messageType = SnackbarStyle.ERROR,
            messageId = R.string.something_went_wrong_message
          )
        }
      }
    }
  }

  companion object
}
