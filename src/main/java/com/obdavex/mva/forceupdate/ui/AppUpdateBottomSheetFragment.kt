/*
 * Shows a Compose bottom sheet that asks the user to update, built from an AppVersionModel passed
 * in the fragment arguments under the "APP_VERSION_MODEL" key. onCreate reads the model and sets
 * hardUpdate, which onStart and onCancel use later, so the arguments must be set before the
 * fragment is created. The update button opens the store page. For a hard update the sheet cannot
 * be dragged away, and cancelling it finishes the host activity.
 */
package com.obdavex.mva.forceupdate.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obdavex.mva.core.R
import com.obdavex.mva.forceupdate.domain.domain.AppVersionModel
import unnamed.AppUpdateBottomSheetView

class AppUpdateBottomSheetFragment : BottomSheetDialogFragment() {

  private lateinit var appVersion: AppVersionModel
  private var hardUpdate: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Throws if the arguments are missing or lack the model; on API 33 and above the typed lookup
    // is used.
    appVersion = requireArguments().run {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        BundleCompat.getParcelable(this, "APP_VERSION_MODEL", AppVersionModel::class.java)
      } else {
        @Suppress("DEPRECATION")
        getParcelable<AppVersionModel>("APP_VERSION_MODEL")
      }
    }!!
    // Only "hard", in any letter case, counts as a hard update; for example, "HARD" is hard, while
    // "soft" or an empty string is not.
    hardUpdate =
      appVersion.forceUpdateType.equals("hard", ignoreCase = true)
  }

  @SuppressLint("RestrictedApi")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return BottomSheetDialog(requireContext(), R.style.ThemeOverlay_BottomSheetDialog)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    setContent {
      AppUpdateBottomSheetView(
        appUpdateDescription = appVersion.updateMessage,
        onUpdateClicked = {
          openGooglePlayApp()
        }
      )
    }
  }

  override fun onStart() {
    super.onStart()
    // A hard update keeps the sheet fully expanded and not draggable away
    if (hardUpdate) {
      // The cast holds because onCreateDialog always builds a BottomSheetDialog.
      val dialog = dialog as BottomSheetDialog
      val bottomSheetBehavior = dialog.behavior
      bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
      bottomSheetBehavior.isDraggable = false
    }
  }

  /** Opens this app's page in the store. */
  private fun openGooglePlayApp() {
    try {
      // The market link targets the running app's own package name.
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}")))
    } catch (e: ActivityNotFoundException) {
      // No app on this device can open store links.
    }
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    // A hard update cannot be skipped, so cancelling closes the screen
    if (hardUpdate) requireActivity().finish()
  }
}
