package unnamed

/**
 * Holds one EventsRepository; the reference cannot change after construction.
 */
class RepositoryHolder24 (
  val repository: EventsRepository
)
