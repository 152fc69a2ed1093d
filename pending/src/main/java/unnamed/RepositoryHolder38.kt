package unnamed

/**
 * Only holds the repository and adds no behavior of its own.
 */
class RepositoryHolder38(val repository: EventsRepository)
