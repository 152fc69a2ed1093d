/*
 * Wraps an EventsListRepository, which it exposes as the read-only repository property.
 */
package unnamed

import com.obdavex.connections.features.events.eventslist.data.discover_category.repository.EventsListRepository

class EventsCategoryUseCase(
    val repository: EventsListRepository,
)
