/*
 * Supplies ViewModelProvider with a NotificationsViewModel built from the fetcher, repository
 * holder, analytics helper and IO dispatcher held here; create ignores modelClass and returns that
 * one type cast to T.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NotificationsViewModelFactory(
    val getNotificationsUseCase: NotificationsFetcher,
    val markNotificationAsReadUseCase: NotificationsRepositoryHolder2,
    val analyticsHelper: AnalyticsHelper,
    val ioDispatcher: IoDispatcher,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        NotificationsViewModel(
            getNotificationsUseCase = getNotificationsUseCase,
            markNotificationAsReadUseCase = markNotificationAsReadUseCase,
            analyticsHelper = analyticsHelper,
            ioDispatcher = ioDispatcher,
        ) as T
}
