/*
 * Implements UserListener by ignoring every user event it receives.
 */
package unnamed

import io.getstream.chat.android.models.User

class MessageListViewUserListener : UserListener {
  override fun onUserEvent(user: User) {
    // no-op
  }
}
