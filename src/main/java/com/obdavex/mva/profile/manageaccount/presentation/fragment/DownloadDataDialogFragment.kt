/*
 * Dialog fragment that renders a Compose DownloadDataScreen, handing it this fragment as its
 * DownloadDataContract so the screen can use the ManageAccountViewModel, show snackbars and close
 * the dialog. Once the view exists, any isDismiss emission from the view model dismisses the
 * dialog.
 */
package com.obdavex.mva.profile.manageaccount.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar as showSnackBarExt
import contract.DownloadDataContract
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ManageAccountViewModel

@AndroidEntryPoint
class DownloadDataDialogFragment :
  Hilt_DownloadDataDialogFragment(), DownloadDataContract {

  companion object {}

  /**
   * Fragment-scoped instance, not one shared with the hosting activity.
   */
  override val viewModel: ManageAccountViewModel by viewModels()

  // Builds the dialog body as a Compose view; overloads Fragment.getView().
  override fun getView(verticalPadding: Int, horizontalPadding: Int): View =
    ComposeView(context = requireContext()).apply {
      setContent {
        DownloadDataScreen(this@DownloadDataDialogFragment)
      }
    }

  fun observeData() {
    viewModel.isDismiss.observe(owner) {
      dismiss()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeData()
  }

  override fun onClose() {
    // Closing skips the state-saved check, so it works even after onSaveInstanceState.
    dismissAllowingStateLoss()
  }

  override fun showSnackBar(type: SnackBarType, duration: Int, msg: Int) {
    // Converts the resource id to text before calling the shared snackbar extension.
    showSnackBarExt(type, duration, getString(msg))
  }

  override fun context(): Context = requireContext()

  override val owner: DownloadDataDialogFragment = this
}
