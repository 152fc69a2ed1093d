package unnamed

/**
 * Only holds the repository it is given and adds no behaviour.
 */
class RepositoryHolder6(val repository: EventsRepository)
