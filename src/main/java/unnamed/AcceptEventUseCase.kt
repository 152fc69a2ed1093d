/*
 * Holds an EventsRepository for the event-accepting use case and declares no methods.
 */
package unnamed

import com.obdavex.connections.features.events.main.data.repository.EventsRepository

class AcceptEventUseCase(val repository: EventsRepository)
