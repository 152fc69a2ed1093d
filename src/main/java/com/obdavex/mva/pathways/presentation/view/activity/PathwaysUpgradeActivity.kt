/*
 * Hosts the Compose upgrade screen and routes the base activity's hooks into the pathways view
 * model. onCreate sets the themed content and then starts event observation, where a close event
 * finishes the activity. Error and progress hooks change the view model's state rather than
 * drawing anything here, so the screen shows them through that state.
 */
package com.obdavex.mva.pathways.presentation.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.sales.domain.model.SalesSuccessData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import unnamed.CloseUpgradeEvent
import unnamed.ErrorStatus
import unnamed.PathwaysUpgradeScreen
import unnamed.PathwaysViewModel
import unnamed.ProgressHidden
import unnamed.ProgressVisible

@AndroidEntryPoint
class PathwaysUpgradeActivity : Hilt_PathwaysUpgradeActivity() {
  override val viewModel by viewModels<PathwaysViewModel>()
  override val isLocaleEnforcingEnabled = false

  override fun getSuccessScreenData(): SalesSuccessData {
    return SalesSuccessData(
      title = getString(R.string.membership_upgrade_success_title),
      subtitle = getString(R.string.membership_upgrade_success_subtitle),
      coverUrl = null,
      coverResId = 2131232297,
      postPurchaseData = postPurchaseData
    )
  }

  override fun observeUiEvents() {
    super.observeUiEvents()
    // The superclass observer runs first; a null from ifNotHandled skips the event, and events
    // other than close are ignored here.
    viewModel.uiEvent.observe(this) { uiEvent ->
      uiEvent.ifNotHandled?.let { event ->
        when (event) {
          is CloseUpgradeEvent -> this@PathwaysUpgradeActivity.finish()
        }
      }
    }
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      MVTheme {
        PathwaysUpgradeScreen(vm = viewModel)
      }
    }
    observeUiEvents()
  }

  override fun showErrorStatus(resId: Int) {
    // The error carries its own dismiss action, which clears it again through the view model.
    val errorStatus = ErrorStatus(resId) { viewModel.dismissError() }
    viewModel.showError(errorStatus)
  }

  override fun showProgressBar(show: Boolean) {
    val progressState = if (show) ProgressVisible else ProgressHidden
    // Only the progress part of the screen state changes
    viewModel.uiState.update { it.copy(progressState = progressState) }
  }

  companion object
}
