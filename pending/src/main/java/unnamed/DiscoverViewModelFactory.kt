/*
 * Builds view models for a ViewModelProvider from the four dependencies it is given.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DiscoverViewModelFactory(
    val discoverRepository: MyEventsRepository,
    val eventsRepository: EventsRepository,
    val userPermissionAvailabilityUseCase: GetCreateEventPermissionUseCase,
    val ioDispatcher: IoDispatcher,
) :
    ViewModelProvider.Factory {
    /**
     * modelClass is never consulted: every request yields a new CreateEventViewModel, cast
     * unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CreateEventViewModel(
            discoverRepository,
            eventsRepository,
            userPermissionAvailabilityUseCase,
            ioDispatcher
        ) as T
}
