/*
 * Holds one EventsRepository, read by QuizLoader through repository.
 */
package unnamed

class RepositoryHolder(
    val repository: EventsRepository,
)
