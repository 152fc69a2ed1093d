/*
 * A suspend callback that dismisses the bottom sheet it was built with and ignores its scope and
 * view arguments.
 */
package com.obdavex.mva.profile.view_profile.presentation.view.profile

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.CoroutineScope

internal class NotificationOnBoardingDismissAction(private val boardingDialog: BottomSheetDialog) :
  suspend (CoroutineScope, View?) -> Unit {

  override suspend fun invoke(scope: CoroutineScope, view: View?) {
    boardingDialog.dismiss()
  }
}
