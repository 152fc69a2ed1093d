package unnamed

import io.getstream.chat.android.models.User

/** [UserListener] proxy which forwards callbacks to the provided delegate lazily. */
public class DelegatingUserListener(
    val listenerProvider: () -> UserListener
) : UserListener {
    override fun onUserChanged(user: User) {
        // The provider is called on every event; no delegate is cached.
        listenerProvider().onUserChanged(user)
    }
}
