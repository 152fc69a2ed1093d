/*
 * Holds one EventsRepository and exposes it as a read-only property.
 */
package unnamed

import com.obdavex.connections.features.events.main.data.repository.EventsRepository

class RepositoryHolder6(val repository: EventsRepository)
