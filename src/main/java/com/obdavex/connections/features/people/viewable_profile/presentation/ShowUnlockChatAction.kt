/*
 * Callback that shows the unlock-chat bottom sheet for the activity given at construction, once
 * for each call.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation

import androidx.fragment.app.FragmentActivity
import com.obdavex.connections.utils.helpers.showUnlockChatBottomSheetDialog

private class ShowUnlockChatAction(
  private val activity: FragmentActivity
) : Function0<Unit> {
  override fun invoke() {
    showUnlockChatBottomSheetDialog(activity)
  }
}
