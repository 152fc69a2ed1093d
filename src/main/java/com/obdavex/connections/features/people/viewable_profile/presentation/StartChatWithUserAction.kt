/*
 * Zero-argument callback that opens a chat with the viewed profile's user through the
 * startChatWithUser helper.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation

import androidx.fragment.app.FragmentActivity
import com.obdavex.connections.utils.helpers.startChatWithUser

private class StartChatWithUserAction(
  private val activity: FragmentActivity,
  private val fragment: ViewableProfileFragment
) : Function0<Unit> {
  override fun invoke() {
    // The id is looked up on each call, so a change in the view model's profile id is picked up.
    startChatWithUser(activity, fragment.viewableProfileViewModel.viewableProfileId)
  }
}
