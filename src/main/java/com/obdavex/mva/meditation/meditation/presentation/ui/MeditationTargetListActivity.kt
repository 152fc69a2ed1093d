/*
 * Lists the user's meditation target presets and lets them add, edit or delete them through
 * MeditationTargetListCallbacks, which the Compose content calls. Targets are fetched on creation
 * and again after every RESULT_OK return from MeditationTargetActivity. Deletion goes through a
 * confirmation dialog, and each apiError emission from the view model shows an error snackbar.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import callbacks.MeditationTargetListCallbacks
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.core.views.MVTextView
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import state.TargetListState
import unnamed.TargetsViewModel as MeditationTargetsViewModel

@AndroidEntryPoint
class MeditationTargetListActivity : Hilt_MeditationTargetListActivity(),
  MeditationTargetListCallbacks {

  val meditationTargetsViewModel: MeditationTargetsViewModel by viewModels()

  // Launcher for MeditationTargetActivity
  private val resultLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == RESULT_OK) {
      val data = result.data
      // Reload the meditation targets after creation or update.
      getCurrentActivityTargets()
      // The reload above runs for any RESULT_OK, but the success snackbar is shown only when the
      // editor reports "targets_edited".
      val message = data?.getStringExtra("target_event")
      if (message == "targets_edited") {
        this.showSnackBar(
          SnackBarType.Success,
          -1,
          getString(com.obdavex.mva.meditation.R.string.target_update_success)
        )
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      ListComposeContent(this)
    }
    // Fetched after setContent so the list is composed first and then shows the loading state set
    // by getCurrentActivityTargets.
    getCurrentActivityTargets()
    observeViewModel()
  }

  private fun observeViewModel() = lifecycleScope.launch {
    // The emitted value is ignored; every emission shows the same default error message.
    meditationTargetsViewModel.apiError.collect { onAPIError() }
  }

  override fun onBackPressed() {
    onBackPressedDispatcher.onBackPressed()
  }

  /**
   * Passes no current target, unlike onEditClicked, which passes the chosen preset; both send
   * results back to resultLauncher.
   */
  override fun onAddTarget() {
    MeditationTargetActivity.start(
      context = this,
      currentTarget = null,
      resultLauncher = resultLauncher
    )
  }

  override fun onAPIError() {
    this.showSnackBar(
      SnackBarType.Error,
      -1,
      getString(com.obdavex.mva.core.R.string.default_error)
    )
  }

  /**
   * Nothing is deleted until the user confirms, and a preset whose id is null is skipped silently.
   */
  override fun onDeleteClicked(currentTarget: TargetPreset) {
    showConfirmDeleteDialog {
      currentTarget.id?.let { targetId ->
        meditationTargetsViewModel.deleteTarget(targetId)
      }
    }
  }

  override fun onEditClicked(currentTarget: TargetPreset) {
    MeditationTargetActivity.start(
      context = this,
      currentTarget = currentTarget,
      resultLauncher = resultLauncher
    )
  }

  /**
   * The title is empty; the first action lambda runs onYesClick and the second does nothing.
   */
  private fun showConfirmDeleteDialog(onYesClick: () -> Unit) {
    DialogUtil.showDialogWithButtonActions(
      this,
      "",
      getString(com.obdavex.mva.meditation.R.string.confirm_delete_target),
      getString(com.obdavex.mva.core.R.string.cta_cancel),
      getString(com.obdavex.mva.core.R.string.cta_delete),
      ResourceUtils.getColor(com.obdavex.mva.core.R.color.red_500), 0,
      true,
      { onYesClick() },
      {},
      MVTextView.Companion.Types.BODY1
    )
  }

  /**
   * The update keeps the current targets visible, sets the loading flag and clears the last flag
   * before fetching; the fetch runs on the IO dispatcher in viewModelScope so it is not tied to
   * this activity instance.
   */
  fun getCurrentActivityTargets() {
    val viewModel = meditationTargetsViewModel
    // Keep the current targets and switch to the loading state before fetching
    viewModel.targetListState.update { TargetListState(it.targets, true, false) }
    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
      viewModel.fetchActivityTargets()
    }
  }

  companion object
}
