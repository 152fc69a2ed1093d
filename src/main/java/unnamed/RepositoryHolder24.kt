/*
 * Holds one EventsRepository reference in a plain class and exposes it read-only as repository.
 */
package unnamed

import com.obdavex.connections.features.events.main.data.repository.EventsRepository

class RepositoryHolder24 (
  val repository: EventsRepository
)
