/*
 * Builds a NotificationsViewModel2 from the three constructor dependencies whenever the provider
 * asks for a view model; the requested class is never checked.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NotificationsViewModelFactory2(
    private val getUnseenNotificationCountUseCase: NotificationsRepositoryHolder,
    private val markAllNotificationsAsSeenUseCase: MarkAllNotificationsAsSeenUseCase,
    private val ioDispatcher: IoDispatcher,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast holds only when the requested class is NotificationsViewModel2 or a
        // supertype of it.
        return NotificationsViewModel2(
            getUnseenNotificationCountUseCase,
            markAllNotificationsAsSeenUseCase,
            ioDispatcher
        ) as T
    }
}
