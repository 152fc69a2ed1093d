/*
 * Suspend click handler for confirming that a friend request is cancelled. It sends a "people"
 * broadcast from the text view's context, asks the profile view model to cancel, and then closes
 * the bottom sheet.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obdavex.mva.core.extensions.sendBroadcast
import kotlinx.coroutines.CoroutineScope

private class CancelFriendRequestConfirmAction(
  private val textView: TextView,
  private val fragment: ViewableProfileFragment,
  private val dialog: BottomSheetDialog
) : suspend CoroutineScope.(View?) -> Unit {
  override suspend fun invoke(scope: CoroutineScope, view: View?) {
    // Notify the people screens that the friendship state changed
    textView.context?.sendBroadcast("people")
    fragment.viewableProfileViewModel.cancelFriendClicked()
    // The sheet is dismissed only after the cancel request has been passed to the view model.
    dialog.dismiss()
  }
}
