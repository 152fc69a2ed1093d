package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EventViewModelFactory2(
    val getNetworkLiveCallsUseCase: RepositoryHolder4,
    val acceptEventUseCase: RepositoryHolder38,
    val declineEventUseCase: RepositoryHolder,
    val eventsRepository: EventsRepository,
    val ioDispatcher: IoDispatcher
) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NetworkEventsViewModel(
            getNetworkLiveCallsUseCase = getNetworkLiveCallsUseCase,
            acceptEventUseCase = acceptEventUseCase,
            declineEventUseCase = declineEventUseCase,
            eventsRepository = eventsRepository,
            ioDispatcher = ioDispatcher
        ) as T
    }
}
