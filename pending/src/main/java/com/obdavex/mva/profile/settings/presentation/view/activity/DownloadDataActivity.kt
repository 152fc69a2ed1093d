package com.obdavex.mva.profile.settings.presentation.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DownloadDataEvent
import unnamed.DownloadDataScreen
import unnamed.DownloadDataViewModel
import unnamed.SnackbarStyle
import unnamed.showResSnackbarDefault

@AndroidEntryPoint
class DownloadDataActivity : Hilt_DownloadDataActivity() {

  val viewModel: DownloadDataViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      MVTheme(dynamicColor = true) {
        DownloadDataScreen(viewModel = viewModel, onBackClick = { onBackPressedDispatcher.onBackPressed() })
      }
    }
    observeData()
  }

  private fun observeData() {
    // Observing with this activity as lifecycle owner means events arrive only while it is
    // started. A null from ifNotHandled means nothing to show.
    viewModel.uiEvents.observe(this) { event ->
      when (event.ifNotHandled) {
        // Every error event shows the same generic string.
        DownloadDataEvent.ON_ERROR -> showResSnackbarDefault(this, SnackbarStyle.ERROR, -1, R.string.error_something_went_wrong)
        null -> {}
      }
    }
  }

  companion object
}
