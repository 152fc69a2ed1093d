/*
 * Returns a new EventInviteViewModel built from the constructor's repository and dispatcher,
 * whatever modelClass is passed; the cast to T is unchecked.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class EventInviteViewModelFactory(
    val eventInviteNetworkRepository: EventInviteNetworkRepository,
    val ioDispatcher: IoDispatcher
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EventInviteViewModel(eventInviteNetworkRepository, ioDispatcher) as T
    }
}
