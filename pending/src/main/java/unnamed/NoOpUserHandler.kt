/*
 * Implements UserHandler by ignoring every user change.
 */
package unnamed

import io.getstream.chat.android.models.User

class NoOpUserHandler : UserHandler {
    override fun onUserChanged(user: User) {
        // no-op
    }
}
