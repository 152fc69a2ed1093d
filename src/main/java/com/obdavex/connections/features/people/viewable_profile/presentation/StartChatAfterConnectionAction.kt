/*
 * Result callback that opens a chat with the viewed profile's user when a connection result
 * arrives, using the activity and fragment given at construction.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation

import androidx.fragment.app.FragmentActivity
import com.obdavex.connections.utils.helpers.startChatWithUser
import io.getstream.chat.android.client.models.ConnectionData
import io.getstream.chat.android.client.utils.Result

private class StartChatAfterConnectionAction(
  private val activity: FragmentActivity,
  private val fragment: ViewableProfileFragment
) : Function1<Result<ConnectionData>, Unit> {
  override fun invoke(it: Result<ConnectionData>) {
    // The profile id is read from the view model on each call, so it is the value current at that
    // moment rather than one captured at construction.
    startChatWithUser(activity, fragment.viewableProfileViewModel.viewableProfileId)
  }
}
