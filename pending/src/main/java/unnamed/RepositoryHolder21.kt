package unnamed

/**
 * Only holds an EventsListRepository and adds no behavior of its own.
 */
class RepositoryHolder21(
    val repository: EventsListRepository,
)
