/*
 * Hosts the download-data screen in Compose under the app theme and shares one
 * ManageAccountViewModel between that screen and an event observer. The observer turns ON_ERROR
 * events into an error snackbar with a generic message. The content is set first, and then
 * observeData registers the observer, both inside onCreate.
 */
package com.obdavex.mva.profile.settings.presentation.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DownloadDataEvent
import unnamed.DownloadDataScreen
import unnamed.ManageAccountViewModel
import unnamed.SnackbarStyle
import unnamed.showActivitySnackbarDefault

@AndroidEntryPoint
class DownloadDataActivity : Hilt_DownloadDataActivity() {

  val viewModel: ManageAccountViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      MVTheme(material3 = true) {
        // The up action is routed through the back dispatcher, so it behaves the same as a system
        // back press.
        DownloadDataScreen(viewModel = viewModel, onUpClick = { onBackPressedDispatcher.onBackPressed() })
      }
    }
    observeData()
  }

  private fun observeData() {
    viewModel.uiEvents.observe(this) { event ->
      when (event.ifNotHandled) {
        DownloadDataEvent.ON_ERROR -> showActivitySnackbarDefault(this, SnackbarStyle.ERROR, -1, getString(R.string.error_something_went_wrong))
        // A null from ifNotHandled falls into this empty branch, so no snackbar is shown for it.
        null -> {}
      }
    }
  }

  companion object
}
