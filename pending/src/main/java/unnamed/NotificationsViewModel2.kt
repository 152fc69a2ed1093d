/*
 * Holds the unseen notification count as LiveData; construction starts the loading coroutine
 * through viewModelScope, tying it to this view model's lifetime.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class NotificationsViewModel2(
        val getUnseenNotificationCountUseCase: GetUnseenNotificationCountUseCase,
        val markAllNotificationsAsSeenUseCase: MarkAllNotificationsAsSeenUseCase,
        val ioDispatcher: IoDispatcher
) : ViewModel() {
    /**
     * Typed as Any, so observers must cast the value; it holds nothing until first set.
     */
    val unseenNotificationCount = MutableLiveData<Any>()
    init {
        // Starts loading the unseen notification count on the IO dispatcher.
        CoroutineBuilders.launch(viewModelScope, ioDispatcher, null, UnseenNotificationCountLoader(this, null), 2)
    }
}
