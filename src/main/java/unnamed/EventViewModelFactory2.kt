package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.events.calendar.data.repository.CalendarRepository
import com.obdavex.connections.features.events.main.data.repository.EventsRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Whatever class is requested, this factory returns a NetworkEventsViewModel built from its three
 * constructor values. Because of the unchecked cast, a mismatch with the requested type surfaces
 * only where the caller uses the result.
 */
class EventViewModelFactory2(
    val calendarRepository: CalendarRepository,
    val eventsRepository: EventsRepository,
    val ioDispatcher: CoroutineDispatcher
) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NetworkEventsViewModel(
            calendarRepository = calendarRepository,
            eventsRepository = eventsRepository,
            ioDispatcher = ioDispatcher
        ) as T
    }
}
