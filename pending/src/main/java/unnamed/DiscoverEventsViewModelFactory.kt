/*
 * Builds a CalendarInvitationViewModel from the repositories, use cases and dispatcher the factory
 * was given, for use by the lifecycle ViewModelProvider.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineDispatcher

class DiscoverEventsViewModelFactory(
    val discoverRepository: CalendarRepository,
    val eventsRepository: EventsRepository,
    val acceptEventUseCase: AcceptEventUseCase,
    val declineEventUseCase: DeclineEventUseCase,
    val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked: each call returns a new CalendarInvitationViewModel under an
     * unchecked cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CalendarInvitationViewModel(
            discoverRepository = discoverRepository,
            eventsRepository = eventsRepository,
            acceptEventUseCase = acceptEventUseCase,
            declineEventUseCase = declineEventUseCase,
            ioDispatcher = ioDispatcher
        ) as T
    }
}
