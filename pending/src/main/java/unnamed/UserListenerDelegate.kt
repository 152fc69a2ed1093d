package unnamed

import io.getstream.chat.android.models.User

/**
 * Delegates user changes to the [UserListener] returned by [provider].
 *
 * @param provider Supplies the listener to notify.
 */
internal class UserListenerDelegate(
    private val provider: () -> UserListener,
) : UserListener {

    /**
     * The provider is called on every change, so the listener is looked up each time rather than
     * captured once.
     */
    override fun onUserChanged(user: User) {
        provider.invoke().onUserChanged(user)
    }
}
