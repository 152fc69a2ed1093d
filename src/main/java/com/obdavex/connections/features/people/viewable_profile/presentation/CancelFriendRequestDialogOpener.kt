/*
 * Zero-argument callback that opens the fragment's cancel-friend-request bottom sheet each time it
 * is invoked.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation

private class CancelFriendRequestDialogOpener(
  private val fragment: ViewableProfileFragment
) : Function0<Unit> {
  override fun invoke() {
    fragment.showCancelFriendRequestBottomSheetDialog()
  }
}
